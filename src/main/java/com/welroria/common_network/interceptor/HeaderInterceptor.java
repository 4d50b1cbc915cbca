/*
 * Adds headers to each OkHttp request passing through the chain: userToken from the default MMKV
 * store, only when it is non-empty, and clientType 1 always. The token is read per request, so a
 * change applies from the next call.
 */
package com.welroria.common_network.interceptor;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部拦截器
 */
public class HeaderInterceptor implements Interceptor {
    private MMKV mmkv;
    public HeaderInterceptor() {
        mmkv = MMKV.defaultMMKV();
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        String userToken = mmkv.decodeString("userToken");
        Request.Builder builder = chain.request().newBuilder();
        if(!TextUtils.isEmpty(userToken)){
            builder.addHeader("userToken", userToken);
        }
        builder.addHeader("clientType","1");
        return chain.proceed(builder.build());
    }
}

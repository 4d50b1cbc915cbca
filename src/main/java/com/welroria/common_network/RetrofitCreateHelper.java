/*
 * Builds a Retrofit API for one base URL on its own OkHttpClient. A first interceptor rewrites the
 * host, HeaderInterceptor then runs, and the timeouts come from NetworkConfig. A new client is
 * built on every call.
 */
package com.welroria.common_network;

import android.text.TextUtils;

import com.welroria.common_network.interceptor.HeaderInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import unnamed.NetworkConfig;

public class RetrofitCreateHelper {

    /**
     * An API of Retrofit interface api on baseUrl, sending the userToken header. While
     * NetworkConfig.baseUrl is set, every request (also full @Url ones) goes to that host instead.
     */
    public static <T> T createApi(Class<T> api, String baseUrl) {
        NetworkConfig config = NetworkConfig.getInstance();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request rather than taken from config, so changing baseUrl
                    // later also redirects clients already built; the timeouts below are fixed
                    // when the client is built.
                    String override = NetworkConfig.getInstance().baseUrl;
                    if (!TextUtils.isEmpty(override)) {
                        HttpUrl to = HttpUrl.get(override);
                        // Only scheme, host and port are swapped: the request's path and query
                        // stay, and any path in the override is ignored. A malformed override
                        // makes HttpUrl.get throw.
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // Scalars comes first, so String and primitive bodies go out as plain text. The anonymous
        // factory accepts every other body type, which leaves Gson's factory to convert only
        // responses that are not String or primitive.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    // Bodies go out by their runtime class, so a ConPageModel subclass sends its own keys too.
                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
                        return value -> RequestBody.create(MediaType.get("application/json; charset=UTF-8"), Gsons.getInstance().toJson(value));
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(Gsons.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}

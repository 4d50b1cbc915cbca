/*
 * Retrofit declaration of the payment endpoints; each method returns an RxJava Observable that,
 * when subscribed, POSTs its argument as the request body and yields the server's HttpResult
 * wrapper.
 */
package com.fh.common.payment.api;

import android.util.ArrayMap;

import com.fh.common.payment.model.PayDataModel;
import com.fh.common.payment.model.PayParamModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Payment API: the balance comes with the user info; createOrder creates the order and returns
 * what the chosen pay channel needs.
 */
public interface PayApi {
    /**
     * Untyped ArrayMap: whatever entries the caller puts in are sent as the body as they stand.
     */
    @POST("api/v1/user/info/get")
    Observable<HttpResult<FHUserInfoModel>> getBalance(@Body ArrayMap param);

    @POST("api/v1/privilege/order/create")
    Observable<HttpResult<PayDataModel>> createOrder(@Body PayParamModel param);
}

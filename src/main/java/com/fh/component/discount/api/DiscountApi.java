/*
 * Retrofit declaration of the privilege endpoints; each returns an RxJava Observable that makes
 * the request when subscribed and yields the HttpResult wrapper. Most calls take an untyped
 * ArrayMap whose entries become the body. The ticket list instead takes a typed paging request.
 */
package com.fh.component.discount.api;

import android.util.ArrayMap;

import com.fh.component.discount.model.DiscountOrderDetail;
import com.fh.component.discount.model.DiscountPageModel;
import com.fh.component.discount.model.DiscountVipLever;
import com.fh.component.discount.model.FCCategory;
import com.fh.component.discount.model.FCTicket;
import com.fh.component.discount.model.TicketStatusModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Privilege (discount) API. Every call is a POST with its argument sent as the body.
 */
public interface DiscountApi {
    @POST("api/v1/privilege/catalog/list")
    Observable<HttpResult<FCCategory>> getCategory(@Body ArrayMap param);

    /**
     * Same path as PayApi.getBalance; here the whole user info is what the caller wants.
     */
    @POST("api/v1/user/info/get")
    Observable<HttpResult<FHUserInfoModel>> getUserInfo(@Body ArrayMap param);

    @POST("api/v1/privilege/goods/detail")
    Observable<HttpResult<FCTicket>> getTicketDetail(@Body ArrayMap param);

    @POST("api/v1/privilege/member/level")
    Observable<HttpResult<DiscountVipLever>> getVipLever(@Body ArrayMap param);

    /**
     * Paged call: the result is a ResultList of order items, and the type and status in
     * DiscountPageModel choose which list comes back.
     */
    @POST("api/v1/privilege/order/list")
    Observable<HttpResult<ResultList<TicketStatusModel>>> getTickets(@Body DiscountPageModel param);

    @POST("api/v1/privilege/order/detail")
    Observable<HttpResult<DiscountOrderDetail>> getOrderDetail(@Body ArrayMap param);
}

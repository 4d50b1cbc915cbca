/*
 * Requests one order's detail and passes the result to the attached view: the data on success, the
 * error message on failure.
 */
package com.fh.component.discount.mvp.order;

import android.util.ArrayMap;

import com.fh.component.discount.model.DiscountOrderDetail;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiClient;
import unnamed.UserManager;

public class OrderTicketPresenter extends BasePresenter<OrderTicketHandle> {
    public void loadOrderDetail(int type, String orderItemId, String orderId) {
        // A capacity of 4 fits the four request parameters; type is stored as an Integer, while
        // the ids are strings and may be null.
        ArrayMap<Object, Object> map = new ArrayMap<>(4);
        map.put("userId", UserManager.getInstance().getUserId());//用户id
        map.put("orderItemId", orderItemId);//订单明细id
        map.put("type", type);//2 连冲，其他为非连冲
        map.put("orderId", orderId);//订单id
        // The request is composed with the shared scheduler transformer, and the resulting
        // subscription is registered with the presenter's RxManager.
        getRxManager().add(ApiClient.getInstance().getOrderDetail(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(

                        new ObserverListener<HttpResult<DiscountOrderDetail>>() {
                            @Override
                            public void onSucceed(HttpResult<DiscountOrderDetail> detailHttpResult) throws Exception {
                                // Only the payload from getData() is forwarded; the rest of the
                                // HttpResult is not passed on.
                                getView().showOrderDetail(detailHttpResult.getData());
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                // Only the message reaches the view, and it is null for a
                                // throwable created without one.
                                getView().onLoadFail(throwable.getMessage());
                            }
                        })));
    }
}

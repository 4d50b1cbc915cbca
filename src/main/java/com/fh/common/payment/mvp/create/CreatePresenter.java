/*
 * Submits a purchase order built from a PayParamModel and returns the server's payment data to the
 * attached view. The request follows the same pattern as the balance call: scheduler helper,
 * TransformObserver, subscription added to the RxManager.
 */
package com.fh.common.payment.mvp.create;

import com.fh.common.payment.model.PayDataModel;
import com.fh.common.payment.model.PayParamModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.PayService;

public class CreatePresenter extends BasePresenter<CreateHandle> {

    public void createPayment(PayParamModel param){
        getRxManager().add(
                PayService
                        .getInstance()
                        .createOrder(param)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object o) throws Exception {
                                handleCreateResult((HttpResult<PayDataModel>) o);
                            }

                            public void handleCreateResult(HttpResult<PayDataModel> o) throws Exception {
                                getView().onPayCreated(o.getData());
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                // Failures go through onLoadFail, which CreateHandle inherits
                                // instead of declaring; the payment dialog shows that message as a
                                // toast.
                                getView().onLoadFail(throwable.getMessage());
                            }
                        }))
        );
    }
}

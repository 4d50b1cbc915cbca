/*
 * Fetches the ad display list for one page and hands the first top-carousel image to the attached
 * AllianceAdHandle. The request carries a one-entry map with the page, goes through RxHelper's
 * scheduler transform, and its subscription is registered with the presenter's Rx manager.
 * Failures are swallowed, so the view only hears about a successful load that has at least one top
 * image.
 */
package com.fh.component.alliance.mvp.ad;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.AppAdModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AllianceApi;

public class AllianceAdPresenter extends BasePresenter<AllianceAdHandle> {


    public void loadAd(String page) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("page", page);
        getRxManager()
                .add(AllianceApi.getInstance().getAdDisplayList(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object response) throws Exception {
                        HttpResult<AppAdModel> result = (HttpResult<AppAdModel>) response;
                        AppAdModel ad = result.getData();
                        // Only the first top-carousel entry is shown; an empty top list leaves the
                        // view untouched.
                        if (ad.getCarousel().getTop().size() > 0) {
                            getView().showAdImage(ad.getCarousel().getTop().get(0));
                        }
                    }

                    // Errors are ignored here, so a failed request leaves the view with no ad and
                    // no message.
                    @Override
                    public void onFail(Throwable throwable) {

                    }
                }))
        );
    }
}

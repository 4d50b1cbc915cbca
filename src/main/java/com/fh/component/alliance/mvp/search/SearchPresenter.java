/*
 * Fetches keyword suggestions and hot search words and passes them to the SearchHandle view.
 * Suggestions come from a plain GET to a public suggestion URL and are parsed here from raw JSON,
 * while hot words come through AllianceApi as a wrapped result. Both requests use the shared
 * scheduler helper and are added to the presenter's RxManager. Suggestion errors are dropped
 * silently, but a hot-word failure is reported to the view through onLoadFail.
 */
package com.fh.component.alliance.mvp.search;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceHotKeyModel;
import com.fh.component.alliance.model.AllianceSearchModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.Gsons;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllianceApi;

public class SearchPresenter extends BasePresenter<SearchHandle> {

    public void loadSuggestions(String keyword) {
        // The full request URL is built here and passed to suggest(). The keyword goes, encoded,
        // in the q parameter.
        String url = "https://suggest.taobao.com/sug?code=utf-8&q=" + Uri.encode(keyword) + "&k=1&area=c2c";
        // Errors go to ignoreError, so a failed suggestion request leaves the view unchanged and
        // unaware.
        getRxManager().add(AllianceApi.getInstance()
                .getUrl(url).compose(RxHelper.rxSchedulerHelper()).subscribe(response -> parseSuggestions(response), e -> ignoreError(e)));
    }

    /**
     * Expects a JSON body whose result is a list of string lists and takes the first string of
     * each entry; with entries [a, x] and [empty, y] only a is kept.
     */
    private void parseSuggestions(String response) throws Exception {
        AllianceSearchModel suggestionBean = Gsons.getInstance().fromJson(response, AllianceSearchModel.class);
        List<String> keyList = new ArrayList<>();
        for (int i = 0; i < suggestionBean.getResult().size(); i++) {
            String s = suggestionBean.getResult().get(i).get(0);
            if (!TextUtils.isEmpty(s)) keyList.add(s);
        }
        // Called even when no suggestion survived, so the view may receive an empty list.
        getView().showSuggestions(keyList);
    }

    public void loadHotWords() {
        getRxManager().add(AllianceApi.getInstance()
                .getHotWords(new ArrayMap<>())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener() {
                    @Override
                    public void onSucceed(Object result) throws Exception {
                        // The result is cast without a check, so the response must really be an
                        // HttpResult holding an AllianceHotKeyModel.
                        handleHotWords((HttpResult<AllianceHotKeyModel>) result);
                    }

                    public void handleHotWords(HttpResult<AllianceHotKeyModel> result) throws Exception {
                        getView().showHotWords(result.getData().getHotWords());
                    }

                    @Override
                    public void onFail(Throwable error) {
                        // Only the error's message reaches the view, which may be null for some
                        // throwables.
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }

    /**
     * Deliberately empty: suggestion failures are swallowed.
     */
    private static void ignoreError(Throwable e) throws Exception {

    }
}

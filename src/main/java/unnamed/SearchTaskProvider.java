/*
 * Routed task that takes a piece of text and tries to turn it into a goods popup. For a logged-in
 * user the text goes to a link lookup, and the goods id that comes back feeds a goods-detail
 * request. Success ends in a goods dialog; a failed request or a logged-out user gets a plain
 * dialog of the text instead. Later callbacks reach the activity only through the weak reference
 * that runTask stores.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceLinkModel;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProviderV2;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.lang.ref.WeakReference;

@Route(path = "/search/task")
public class SearchTaskProvider implements ITaskProviderV2 {

    /**
     * Held weakly so pending network callbacks don't keep a closed activity alive; each callback
     * checks that it is non-null and not finishing before showing a dialog.
     */
    private WeakReference<BaseActivity> activityRef;

    @Override
    public void init(Context context) {
    }

    @Override
    public void runTask(BaseActivity baseActivity, String data) {
        analyze(baseActivity, data);
        activityRef = new WeakReference<>(baseActivity);
    }

    public void analyze(BaseActivity context, String content) {
        Logger.info("analysis:::::" + content);
        // Logged-out users skip both network requests and see the text as it is.
        if (UserManager.getInstance().isLoggedIn()) {
            searchByContent(content);
        } else {
            showContentDialog(context, content);
        }
    }

    private void showGoodsDetail(BaseActivity context, AllianceGoodsDetailModel model) {
        new LinkGoodsDialog(context)
                .setGoodsDetail(model)
                .create()
                .show();
    }

    private void showContentDialog(BaseActivity context, String content) {
        new TextDialogBuilder(context)
                .setContent(content)
                .create()
                .show();
    }

    private void searchByContent(String content) {
        // Capacity 2 matches the two parameters sent, the user id and the text.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>(2);
        paramsMap.put("userId", UserManager.getInstance().getUserId());
        paramsMap.put("content", content);
        AllianceApi.getInstance().getLink(paramsMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener<HttpResult<AllianceLinkModel>>() {
                    @Override
                    public void onSucceed(HttpResult<AllianceLinkModel> allianceLinkModelHttpResult) throws Exception {
                        handleLinkResult(allianceLinkModelHttpResult, content);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Falls back to the raw text, but only while the activity is still present
                        // and not finishing.
                        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                            showContentDialog(activityRef.get(), content);
                        }
                    }
                }));
    }

    public void loadGoodsDetail(String goodsId, String content) {
        // Besides the goods id from the link lookup, the user's level is sent with the request.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>(3);
        paramsMap.put("userId", UserManager.getInstance().getUserId());
        paramsMap.put("level", UserManager.getInstance().getUserLevel());
        paramsMap.put("goodsId", goodsId);
        AllianceApi.getInstance().getGoodsDetail(paramsMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener<HttpResult<AllianceGoodsDetailModel>>() {
                    @Override
                    public void onSucceed(HttpResult<AllianceGoodsDetailModel> allianceGoodsDetailModelHttpResult) throws Exception {
                        handleGoodsResult(allianceGoodsDetailModelHttpResult);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // As on the link failure path, the raw content is shown instead of goods.
                        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                            showContentDialog(activityRef.get(), content);
                        }
                    }
                }));
    }


    /**
     * Only the goods id is taken from the link response; the text is passed on so that a failed
     * detail request can still show it.
     */
    public void handleLinkResult(HttpResult<AllianceLinkModel> httpResult, String content) throws Exception {
        loadGoodsDetail(httpResult.getData().getGoodsId(), content);
    }

    public void handleGoodsResult(HttpResult<AllianceGoodsDetailModel> httpResult) throws Exception {
        // The same liveness check as the failure paths, so a result arriving after the activity
        // closes shows nothing.
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            showGoodsDetail(activityRef.get(), httpResult.getData());
        }
    }
}

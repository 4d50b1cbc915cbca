/*
 * Builds a QMUI dialog that shows one goods item's title, prices, coupon, commission, monthly
 * sales and image, with close, share and buy buttons. setGoodsDetail has to run before the content
 * is created, because bindViews reads goodsDetail without a null check. Share and buy both dismiss
 * the dialog and pass an action code to handleAction. handleAction sends a logged-out user to
 * login, asks for or refreshes the taobao authorization, or requests the goods link. The link
 * result either opens the share page (action 3) or opens a taobao URL chosen by the action code.
 * Loading indicators go through the host activity, which is held weakly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceShareModel;
import com.fh.component.alliance.model.AllianceUrlModel;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.AllianceTitleIconUtil;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RequestCodeException;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.lang.ref.WeakReference;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;

public class LinkGoodsDialog extends QMUIDialogBuilder<LinkGoodsDialog> {

    /**
     * Held weakly so the dialog and its pending network callbacks do not keep the activity
     * reachable; showLoading and hideLoading skip the call when it is gone or finishing.
     */
    private WeakReference<BaseActivity> activityRef;

    public LinkGoodsDialog(BaseActivity context) {
        super(context);
        activityRef = new WeakReference<>(context);
    }

    @Override
    public QMUIDialog create() {
        // Always uses the transparent dialog style.
        return super.create(R.style.TransparentDialog);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView qmuiDialogView, Context context) {
        // Inflated without a parent and filled at once by bindViews, so goodsDetail must already
        // be set here.
        View view = LayoutInflater.from(context).inflate(R.layout.alliance_dialog_link_goods, null);
        bindViews(view);
        return view;
    }

    /**
     * Returns the builder for chaining; call it before create so onCreateContent has data to bind.
     */
    public LinkGoodsDialog setGoodsDetail(AllianceGoodsDetailModel goodsDetail) {
        this.goodsDetail = goodsDetail;
        return this;
    }

    private void bindViews(View view) {
        TextView nameView = view.findViewById(R.id.tv_goods_name);
        TextView priceView = view.findViewById(R.id.tv_goods_price);
        TextView oldPriceView = view.findViewById(R.id.tv_goods_old_price);
        TextView ticketPriceView = view.findViewById(R.id.tv_ticket_price);
        TextView commissionView = view.findViewById(R.id.tv_commission);
        TextView salesView = view.findViewById(R.id.tv_sales_num);
        ImageView imageView = view.findViewById(R.id.iv_image);

        AllianceTitleIconUtil.titleIconAlliance(nameView, goodsDetail.getSource(), goodsDetail.getTitle());
        priceView.setText(goodsDetail.getActualPrice());
        oldPriceView.setText(goodsDetail.getOriginalPrice());

        // Replaces the paint's flags, leaving strike-through and anti-aliasing as the only ones
        // set, so the original price shows crossed out.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The coupon price is turned into a String before it is formatted into the ticket_price
        // resource.
        ticketPriceView.setText(mDialog.getContext().getString(R.string.ticket_price,String.valueOf(goodsDetail.getCouponPrice())));
        commissionView.setText(mDialog.getContext().getString(R.string.commission_price, goodsDetail.getCommission()));
        salesView.setText(mDialog.getContext().getString(R.string.goods_sales, goodsDetail.getMonthSales()));
        ImageLoader.load(mDialog.getContext(), goodsDetail.getGoodsImg(), imageView);

        view.findViewById(R.id.ib_close).setOnClickListener(this::onCloseClick);
        view.findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
        view.findViewById(R.id.tv_buy).setOnClickListener(this::onBuyClick);

    }

    private void onCloseClick(View view) {
        mDialog.dismiss();
    }

    private void onShareClick(View view) {
        // Action 3 is the code onLinkReceived treats as share.
        handleAction(3);
    }

    private void onBuyClick(View view) {
        // Action 2 reaches result.openUrl in onLinkReceived, which picks the URL to open.
        handleAction(2);
    }

    private void handleAction(int action) {
        // Dismissed first, so the login page, auth dialog or loading indicator that follows never
        // appears behind this dialog.
        mDialog.dismiss();
        if (!UserManager.getInstance().isLogin()) {
            RouterManager.navigateTo("/uc/activity/login");
            return;
        }
        if (!AuthHelper.getInstance().getHelper("taobao").isLoggedIn()) {
            // With stored user info, it is fetched again to see whether the taobao session is now
            // valid; without it, the user is asked to authorize.
            if (UserManager.getInstance().hasUserInfo()) {
                fetchUserInfo(action);
            } else {
                showAuthDialog();
            }
        }else {
            requestGoodsLink(action);
        }
    }


    private void requestGoodsLink(int action) {
        // With no goods set, no request is made and the action ends silently.
        if (null != goodsDetail) {
            requestShareLink(goodsDetail.getGoodsId(), goodsDetail.getSellerId(), goodsDetail.getShopName(), action);
        }
    }


    /**
     * Also written to by onLinkReceived, which stores the coupon link, short URL and tpwd before
     * sharing.
     */
    private AllianceGoodsDetailModel goodsDetail;

    private void showAuthDialog() {
        // The listener is empty, so finishing authorization does not retry the share or buy
        // action.
        new AuthDialog(mDialog.getContext()).setAccount("taobao").setListener(() -> {
        }).create().show();
    }

    private void fetchUserInfo(int action) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        showLoading();
        AllianceApi.getInstance().getUserInfo(params).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        // The untyped result is cast to the HttpResult of user info before its
                        // data is used.
                        handleUserInfo((HttpResult<FHUserInfoModel>) o);
                    }

                    public void handleUserInfo(HttpResult<FHUserInfoModel> result) throws Exception {
                        hideLoading();
                        onUserInfoLoaded(result.getData(), action);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On failure only the loader is hidden; the pending action is dropped.
                        hideLoading();
                    }
                }));
    }

    private void onUserInfoLoaded(FHUserInfoModel userInfo, int action) {
        // The info is saved before the session is checked again; if still not logged in, the
        // user-info flag is cleared so the next handleAction shows the auth dialog directly
        // instead of fetching again.
        UserManager.getInstance().saveUserInfo(userInfo);
        if (AuthHelper.getInstance().getHelper("taobao").isLoggedIn()) {
            requestGoodsLink(action);
        } else {
            UserManager.getInstance().setHasUserInfo(false);
            showAuthDialog();
        }
    }


    /**
     * 获取链接
     *
     * @param goodsId ID
     */
    public void requestShareLink(String goodsId, String sellerId, String shopTitle, final int action) {
        // Sized for the four request parameters added below.
        ArrayMap<String, String> params = new ArrayMap<>(4);
        params.put("goodsId", goodsId);
        params.put("sellerId", sellerId);
        params.put("shopName", shopTitle);
        params.put("userId", UserManager.getInstance().getUserId());
        showLoading();
        AllianceApi.getInstance().getTbLinks(params).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleShareLink((HttpResult<AllianceUrlModel>) o);
                    }

                    public void handleShareLink(HttpResult<AllianceUrlModel> model) throws Exception {
                        // The link is handled before the loader is hidden, the reverse of the
                        // order in fetchUserInfo.
                        onLinkReceived(model.getData(), action);
                        hideLoading();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Every failure hides the loading dialog; only code 40002 leads back to the
                        // authorization dialog.
                        hideLoading();
                        if (e instanceof RequestCodeException && 40002 == ((RequestCodeException) e).getCode()) {
                            showAuthDialog();
                        }
                    }
                }));
    }


    private void showLoading() {
        if (null != activityRef.get() && !activityRef.get().isFinishing()) {
            //显示加载框
            activityRef.get().showProgressDialog();
        }
    }

    private void hideLoading() {
        if (null != activityRef.get() && !activityRef.get().isFinishing()) {
            activityRef.get().dismissLoadingProgress();
        }
    }

    public void onLinkReceived(AllianceUrlModel result, int action) {
        // Share copies the link fields into goodsDetail and opens the share route with an
        // AllianceShareModel built from it; nothing happens if goodsDetail is null.
        if (action == 3) {
            if (null != goodsDetail) {
                goodsDetail.setCouponLink(result.getCouponClickUrl());
                goodsDetail.setShortUrl(result.getShortUrl());
                goodsDetail.setShopTpwd(result.getTpwd());
                RouterManager.getInstance().build("/alliance/activity/goods/share")
                        .withParcelable("goodsDetail", new AllianceShareModel(goodsDetail))
                        .navigation();
            }
        } else {
            // Any other action code selects the URL through openUrl, and the activity from the
            // weak reference is passed on as is.
            String url = result.openUrl(action);
            AuthHelper.getInstance().getHelper("taobao").openTaobaoUrl(activityRef.get(), url);
        }

    }
}

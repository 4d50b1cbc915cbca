/*
 * Shows a purchase sheet for one item and takes the user from a balance check to order creation to
 * a payment SDK. loadData asks BalancePresenter for the balance, and onBalanceLoaded then shows
 * either a single balance pay button or the Alipay and WeChat channels. A click sets payWay and
 * deductBalance on the shared PayParamModel and hands it to CreatePresenter. onPayCreated branches
 * on that same payWay to finish at once or launch the matching SDK, whose result is reported to
 * the optional PaymentResultListener.
 */
package com.fh.common.payment.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.common.payment.model.PayDataModel;
import com.fh.common.payment.model.PayParamModel;
import com.fh.common.payment.mvp.balance.BalanceHandle;
import com.fh.common.payment.mvp.balance.BalancePresenter;
import com.fh.common.payment.mvp.create.CreateHandle;
import com.fh.common.payment.mvp.create.CreatePresenter;
import com.fh.common.payment.wechat.WechatPayTools;
import com.welroria.common.base.BaseMvpDialogFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.ToastUtil;

import unnamed.AlipayTools;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PayCallback;
import unnamed.PriceFormatter;
import com.zalveren.cpx.R;

public class PaymentFragmentDialog extends BaseMvpDialogFragment implements BalanceHandle,CreateHandle {


    private LinearLayout channelLayout;
    private TextView payHintText;
    private TextView payButton;
    private LinearLayout alipayLayout;
    private LinearLayout wxLayout;
    private TextView balanceText;

    private String goodsIntro;
    private double goodsPrice;


    private String goodsIcon;

    /**
     * Read from the arguments, then changed by the click handlers; onPayCreated relies on payWay
     * still holding the value chosen before the order was submitted.
     */
    private PayParamModel payParam;
    /**
     * Set only when the balance response arrives; the pay click listeners are attached only after
     * that, so every handler sees a loaded balance.
     */
    private double balanceAmount;

    @InjectPresenter
    BalancePresenter balancePresenter;
    @InjectPresenter
    CreatePresenter createPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.payment_dialog_balance_channel;
    }

    private PaymentResultListener resultListener;

    public interface PaymentResultListener{
        void onSuccess();
        void onFailure(String error);
    }

    public void setResultListener(PaymentResultListener listener){
        this.resultListener=listener;
    }
    /**
     * Stores the display data and purchase parameters as fragment arguments, which outlive
     * fragment recreation; bindViews reads them back under the same keys.
     */
    public static PaymentFragmentDialog newInstance(String goodsIcon,
                                                    String goodsIntro,
                                                    double goodsPrice,
                                                    PayParamModel payParam){
        PaymentFragmentDialog dialog =new PaymentFragmentDialog();
        Bundle bundle=new Bundle();
        bundle.putString("goodsIcon", goodsIcon);
        bundle.putString("goodsIntro", goodsIntro);
        bundle.putDouble("goodsPrice", goodsPrice);
        bundle.putParcelable("payParamModel",payParam);
        dialog.setArguments(bundle);
        return dialog;
    }


    private void bindViews(View view){
        channelLayout = (LinearLayout) view.findViewById(R.id.ll_channal_pay);
        payHintText = (TextView) view.findViewById(R.id.tv_pay_hint);
        payButton = (TextView)view.findViewById(R.id.btn_pay);
        alipayLayout = (LinearLayout) view.findViewById(R.id.ll_alipay);
        wxLayout = (LinearLayout) view.findViewById(R.id.ll_wx_pay);
        TextView goodsNameView = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView skuPriceView = (TextView) view.findViewById(R.id.tv_sku_price);
        balanceText = (TextView) view.findViewById(R.id.tv_balance);

        ImageView logoView = view.findViewById(R.id.iv_logo);
        view.findViewById(R.id.ib_close).setOnClickListener(v-> onCloseClick(v));
        // Without arguments the goods fields keep their defaults and payParam stays null, so the
        // dialog is meant to be built through newInstance.
        if (getArguments()!=null){
            goodsIcon=getArguments().getString("goodsIcon");
            goodsIntro=getArguments().getString("goodsIntro");
            goodsPrice=getArguments().getDouble("goodsPrice");
            payParam=getArguments().getParcelable("payParamModel");
            ImageLoader.display(mContext,goodsIcon,logoView);
            skuPriceView.setText(PriceFormatter.format(goodsPrice));
            goodsNameView.setText(goodsIntro);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void loadData() {
        balancePresenter.loadBalance();
    }

    @Override
    public void initView(View view) {
        bindViews(view);
    }

    @Override
    public void onLoadFail(String s) {
        ToastUtil.showShort(s);
    }

    @Override
    public void onBalanceLoaded(FHUserInfoModel userInfoModel) {
        this.balanceAmount= userInfoModel.getLeftAmount();
        balanceText.setText(PriceFormatter.format(balanceAmount));
        // Switches the load-state overlay enabled by useLoadSir over to the content.
        mLoadService.showSuccess();
        if (balanceAmount >=goodsPrice){
            showFullBalancePay();
        }else{
            showInsufficientBalance();
        }
    }

    private void showFullBalancePay(){
        channelLayout.setVisibility(View.GONE);
        payHintText.setVisibility(View.GONE);
        payButton.setVisibility(View.VISIBLE);
        payButton.setOnClickListener(v -> onBalancePayClick(v));
    }

    private void onBalancePayClick(View view) {
        payParam.setPayWay(PayParamModel.PAY_BALANCE);
        payParam.setDeductBalance(goodsPrice);
        submitPayment();
    }

    private void showInsufficientBalance(){
        payButton.setVisibility(View.GONE);
        channelLayout.setVisibility(View.VISIBLE);
        payHintText.setVisibility(View.VISIBLE);
        // The amount still owed is price minus balance, e.g. 25.00 - 20.00 = 5.00.
        payHintText.setText("提示: 余额不足，需要额外支付"+PriceFormatter.format((goodsPrice-balanceAmount))+"元");
        alipayLayout.setOnClickListener(v -> onAlipayClick(v));
        wxLayout.setOnClickListener(v -> onWxClick(v));
    }

    private void onAlipayClick(View view) {
        payWithAlipay();
    }

    private void onWxClick(View view) {
        payWithWechat();
    }

    private void submitPayment() {
        createPresenter.createPayment(payParam);
    }

    private void payWithWechat() {
        // A zero balance selects the pure WeChat code; any other balance is deducted in full, e.g.
        // a balance of 20.00 on a price of 25.00 sends PAY_BALANCE_WX with deductBalance 20.00.
        if (this.balanceAmount ==0){
            this.payParam.setPayWay(PayParamModel.PAY_WIXIN);
        }else{
            this.payParam.setPayWay(PayParamModel.PAY_BALANCE_WX);
            this.payParam.setDeductBalance(balanceAmount);
        }
        submitPayment();
    }

    private void payWithAlipay() {
        // Mirrors payWithWechat with the Alipay codes.
        if (this.balanceAmount ==0){
            this.payParam.setPayWay(PayParamModel.PAY_ALI);
        }else{
            this.payParam.setPayWay(PayParamModel.PAY_BALANCE_ALI);
            this.payParam.setDeductBalance(balanceAmount);
        }
        submitPayment();
    }

    @Override
    public void onPayCreated(PayDataModel payDataModel) {
        // Balance-only orders are complete once the server creates them, so success is reported
        // without any SDK call.
        if (this.payParam.getPayWay()==PayParamModel.PAY_BALANCE){
            if (this.resultListener!=null) this.resultListener.onSuccess();
            ToastUtil.showShort("购买成功");
            dismiss();
        }else if (payParam.getPayWay() ==PayParamModel.PAY_BALANCE_WX
                || payParam.getPayWay()==PayParamModel.PAY_WIXIN){
            // Passes the prepay fields from the server response to the WeChat helper; its result
            // code comes back through onPayResult.
            WechatPayTools.wechatPayApp(getActivity(),
                    payDataModel.getAppId(),
                    payDataModel.getPartnerId(),
                    payDataModel.getNonceStr(),
                    payDataModel.getPaySign(),
                    payDataModel.getPrepayId(),
                    new PayCallback() {
                        @Override
                        public void onCallback(int i, String s) {
                            onPayResult(i,"微信支付");
                        }
                    });
        }else if (payParam.getPayWay()==PayParamModel.PAY_BALANCE_ALI
                || payParam.getPayWay()==PayParamModel.PAY_ALI){
            // Alipay needs only the signed order string from the response.
            AlipayTools.pay(getActivity(),
                    payDataModel.getAlipaySign(), new PayCallback() {
                @Override
                public void onCallback(int i, String s) {
                    onPayResult(i,"支付宝支付");
                }
            });
        }
    }

    private void onPayResult(int i, String s) {
        Logger.info("code:::::"+i+"  msg::::"+s);
        // Both SDK callbacks share this mapping: 0 and 9000 count as success, 6001 and 4 as
        // cancellation, every other code as failure.
        switch (i){
            case 0:
            case 9000:
                onPaySuccess();
                break;
            case 6001:
            case 4:
                onPayCancel();
                break;
            default:
                onPayFail();
                break;
        }
    }

    /**
     * Unlike success, cancel and failure leave the dialog open with its channel buttons still
     * active.
     */
    private void onPayCancel() {
        ToastUtil.showShort("支付取消");
        if (this.resultListener!=null) resultListener.onFailure("支付取消");
    }

    private void onPayFail() {
        ToastUtil.showShort("支付失败");
        if (this.resultListener!=null) resultListener.onFailure("支付失败");
    }

    private void onPaySuccess() {
        if (this.resultListener!=null) resultListener.onSuccess();
        ToastUtil.showShort("购买成功");
        dismiss();
    }

    @Override
    public void onBalanceError(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public boolean useLoadSir() {
        return true;
    }
}

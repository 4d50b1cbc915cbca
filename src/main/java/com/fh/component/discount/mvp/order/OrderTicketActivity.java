/*
 * Shows one discount order's detail screen. The route supplies type, orderItemId and orderId;
 * loadData hands them to OrderTicketPresenter, which calls back showOrderDetail or onLoadFail.
 * showOrderDetail stores the detail, loads its image into the logo, and then picks one content
 * layout for the single ViewStub: the continuous-recharge layout when type is 2, otherwise a
 * layout chosen by the detail's ccType. Each layout fills in the name, date and instructions plus
 * a part specific to its type, such as a QR code, barcode, link, key, or account and password with
 * copy buttons. Code bitmaps are kept in fields so onDestroy can recycle them.
 */
package com.fh.component.discount.mvp.order;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.discount.model.DiscountOrderDetail;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.OneCodeUtil;
import com.welroria.common.utils.StringUtil;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.zalveren.cpx.R;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PriceFormatter;
import unnamed.QrCodeUtil;
import unnamed.RouterManager;

/**
 * 折扣订单详情
 */
@Route(path = "/discount/activity/order/detail")
public class OrderTicketActivity extends BaseMvpActivity implements OrderTicketHandle {

    /**
     * Filled from the intent extra of the same name; it is null when the caller sends no such
     * extra.
     */
    @Autowired
    String orderItemId;
    /**
     * Stays 0 when no extra is passed, so only an explicit 2 selects the continuous layout.
     */
    @Autowired
    int type;//2 连冲，其他为非连冲
    @Autowired
    String orderId;//订单id

    @BindView(3310)
    QMUIRadiusImageView ivOrderLogo;
    @BindView(3329)
    RelativeLayout leftLayout;
    @BindView(3602)
    RelativeLayout titleBarRl;
    @BindView(3605)
    ImageView titlebarLeftImg;
    @BindView(3610)
    TextView titlebarTitle;
    /**
     * Single placeholder for the detail body. Each show method sets its layout and then inflates
     * it, and a ViewStub can be inflated only once, so a second inflate throws.
     */
    @BindView(3715)
    ViewStub vsContent;

    @InjectPresenter
    OrderTicketPresenter presenter;
    /**
     * Set in showOrderDetail before any layout is inflated, so the copy and link listeners
     * attached in those layouts always see a stored detail.
     */
    private DiscountOrderDetail orderDetail;
    /**
     * Held so onDestroy can recycle them. showBarcodeView sets both, showQrCodeView sets only
     * qrBitmap, and showOneCodeView sets only barcodeBitmap.
     */
    private Bitmap qrBitmap;
    private Bitmap barcodeBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.discount_activity_order_detail;
    }

    @Override
    public void createView() {
        RouterManager.getInstance().inject(this);
        transparentStatusBarDarkFont(R.id.title_bar_rl);
    }

    @OnClick(3329)
    public void onBack() {
        finish();
    }

    @Override
    public void loadData() {
        // Sends the three route values as given; orderItemId and orderId may be null if the caller
        // omitted them, and the result comes back through showOrderDetail or onLoadFail.
        presenter.loadOrderDetail(type, orderItemId, orderId);
    }

    @Override
    public void showOrderDetail(DiscountOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        // The 5 dp value is converted to pixels before it is passed to the loader with the image
        // URL.
        ImageLoader.load(OrderTicketActivity.this, orderDetail.getImg(), ivOrderLogo,
                DensityUtil.dp2px(5));

        // type comes from the route, not from the loaded detail, so an order opened without type 2
        // always goes through the ccType layouts.
        if (type == 2) {//连冲
            showContinuousView();
        } else {
            showContentByType();
        }
    }

    /**
     * 根据订单的类型显示不同的内容，如优惠券，二维码等
     */
    private void showContentByType() {
        // ccType picks the layout: 0 is a QR code, 1 a barcode, 2 both codes, 3 a link, 4 a key,
        // and 5 an account and password. Any other value leaves the stub uninflated, so only the
        // logo changes.
        switch (orderDetail.getCcType()) {//优惠码类型
            case 0:
                showQrCodeView();
                break;
            case 1:
                showOneCodeView();
                break;
            case 2:
                showBarcodeView();
                break;
            case 3:
                showUrlView();
                break;
            case 4:
                showTicketKeyView();
                break;
            case 5:
                showVoucherView();
                break;
            default:
                break;
        }
    }

    /**
     * 显示优惠券
     */
    private void showVoucherView() {
        // The layout resource must be set before inflate, because inflate uses whichever resource
        // is current.
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_voucher);
        View view = vsContent.inflate();
        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        TextView tvAccount = view.findViewById(R.id.tv_account);
        TextView tvPw = view.findViewById(R.id.tv_pw);
        tvOrderName.setText(orderDetail.getName());
        tvAccount.setText(orderDetail.getCcNo());
        tvPw.setText(orderDetail.getCcPwd());
        // The date is shown exactly as the detail holds it, after a fixed label prefix.
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());
        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(orderDetail.getInstructions());

        // Both copy buttons go through copyToClipboard, which ignores empty values.
        view.findViewById(R.id.tv_account_copy).setOnClickListener(v -> onCopyAccountClick(v));
        view.findViewById(R.id.tv_pw_copy).setOnClickListener(v -> onCopyPasswordClick(v));
    }

    private void onCopyAccountClick(View view) {
        copyToClipboard(orderDetail.getCcNo());
    }

    private void onCopyPasswordClick(View view) {
        copyToClipboard(orderDetail.getCcPwd());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bitmap is recycled only if it is set and not already recycled, and is then cleared
        // so the activity no longer references it.
        if (qrBitmap != null) {
            if (!qrBitmap.isRecycled()) {
                qrBitmap.recycle();
            }
            qrBitmap = null;
        }
        if (barcodeBitmap != null) {
            if (!barcodeBitmap.isRecycled()) {
                barcodeBitmap.recycle();
            }
            barcodeBitmap = null;
        }
    }

    /**
     * 显示一串密钥
     */
    private void showTicketKeyView() {
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_ticket_key);
        View view = vsContent.inflate();
        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        TextView tvKey = view.findViewById(R.id.tv_key);
        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvOrderName.setText(orderDetail.getName());
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());
        // The key layout shows ccPwd, the same value the voucher layout shows as the password.
        tvKey.setText(orderDetail.getCcPwd());
        tvIntro.setText(orderDetail.getInstructions());

        view.findViewById(R.id.btn_copy).setOnClickListener(v -> onCopyKeyClick(v));
    }

    private void onCopyKeyClick(View view) {
        copyToClipboard(orderDetail.getCcPwd());
    }

    /**
     * 显示一个链接
     */
    private void showUrlView() {
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_url);
        View view = vsContent.inflate();

        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        TextView tvTicketName = view.findViewById(R.id.tv_ticket_name);

        tvOrderName.setText(orderDetail.getName());
        // The link title reuses the order name; the URL itself is read only when ll_open_url is
        // tapped.
        tvTicketName.setText(orderDetail.getName());
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());

        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(orderDetail.getInstructions());

        view.findViewById(R.id.ll_open_url).setOnClickListener(v -> onOpenUrlClick(v));
    }

    private void onOpenUrlClick(View view) {
        RouterManager.openH5(orderDetail.getLinkUrl());
    }

    /**
     * 同时显示二维码和条形码
     */
    private void showBarcodeView() {
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_code);
        View view = vsContent.inflate();

        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
        ImageView ivOneCode = view.findViewById(R.id.iv_one_code);

        tvOrderName.setText(orderDetail.getName());
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());

        // Both codes encode uniqueCode: the QR image is 400 by 400 and the barcode is 400 by 100,
        // and each is kept in a field for recycling.
        qrBitmap = QrCodeUtil.createQrCode(orderDetail.getUniqueCode(), 400, 400, null);
        ivQrCode.setImageBitmap(qrBitmap);

        barcodeBitmap = OneCodeUtil.createBarcode(orderDetail.getUniqueCode(), 400, 100);
        ivOneCode.setImageBitmap(barcodeBitmap);

        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(orderDetail.getInstructions());
    }

    /**
     * 一条条形码
     */
    private void showOneCodeView() {

        vsContent.setLayoutResource(R.layout.discount_include_order_detail_one_code);
        View view = vsContent.inflate();

        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        ImageView ivOneCode = view.findViewById(R.id.iv_one_code);
        tvOrderName.setText(orderDetail.getName());
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());
        barcodeBitmap = OneCodeUtil.createBarcode(orderDetail.getUniqueCode(), 400, 100);
        ivOneCode.setImageBitmap(barcodeBitmap);

        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(orderDetail.getInstructions());
    }

    /**
     * 一个二维码
     */
    private void showQrCodeView() {
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_qr_code);
        View view = vsContent.inflate();

        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvOrderTime = view.findViewById(R.id.tv_order_time);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);

        tvOrderName.setText(orderDetail.getName());
        tvOrderTime.setText("购买日期:" + orderDetail.getCreateDate());

        qrBitmap = QrCodeUtil.createQrCode(orderDetail.getUniqueCode(), 400, 400, null);
        ivQrCode.setImageBitmap(qrBitmap);

        TextView tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(orderDetail.getInstructions());
    }

    /**
     * 显示连冲的item
     */
    private void showContinuousView() {
        vsContent.setLayoutResource(R.layout.discount_include_order_detail_continuously);
        View view = vsContent.inflate();

        TextView tvOrderName = view.findViewById(R.id.tv_order_name);
        TextView tvAccount = view.findViewById(R.id.tv_account);
        TextView tvState = view.findViewById(R.id.tv_state);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvOrder = view.findViewById(R.id.tv_order);
        TextView tvIntro = view.findViewById(R.id.tv_intro);

        tvAccount.setText(orderDetail.getRechargeAccount());
        tvState.setText(getStatusText(orderDetail.getStatus()));
        // The two amounts are added before formatting; for example, a payPrice of 8 and a
        // deductBalance of 2 pass 10 to the formatter.
        tvPrice.setText(PriceFormatter.format(orderDetail.getPayPrice() + orderDetail.getDeductBalance()));
        tvTime.setText(orderDetail.getCreateDate());
        tvOrder.setText(orderDetail.getOrderNo());
        tvOrderName.setText(orderDetail.getName());
        tvIntro.setText(orderDetail.getInstructions());
    }

    /**
     * Maps a 1-based status to statusNames: status 3 gives index 2, "售后中", while 0, negatives and
     * anything above 4 give "未知状态".
     */
    private String getStatusText(int status) {
        // 状态从 1 开始计数
        if (status > 0 && status <= statusNames.length) {
            return statusNames[status - 1];
        }
        return "未知状态";
    }

    /**
     * Position i holds the label for status i + 1, so reordering the array changes the labels
     * shown.
     */
    private static final String[] statusNames = {"待收货", "已收货", "售后中", "已退款"};

    private void copyToClipboard(String text) {
        // Null and empty values are skipped, so a missing ccNo or ccPwd makes the copy button do
        // nothing.
        if (!TextUtils.isEmpty(text)) {
            StringUtil.copyText(text);
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // The message comes from the failing throwable and may be null; it is logged first and
        // then shown as a short toast.
        Logger.d("msg:::::" + msg);
        ToastUtil.showShort(msg);
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }
}

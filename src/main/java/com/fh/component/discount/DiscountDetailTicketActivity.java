/*
 * Shows one discount product and takes the buyer into payment. After ARouter fills goodsId and
 * discountType, loadData asks the presenter for the ticket, and showTicket inflates one of two
 * view stubs. Type 1 gets a card-coupon layout with a SKU strip, a dialog picker and a quantity
 * picker; any other type gets a recharge layout with type and face-value grids and an account
 * field. Each SKU choice writes its id into the shared payParam and resets unitPrice and
 * priceDiff, and updatePrice recomputes the totals from those and buyNum. The buy action opens a
 * payment dialog (after a confirm dialog for recharges), and success routes to the ticket list.
 */
package com.fh.component.discount;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.common.payment.model.PayParamModel;
import com.fh.common.payment.pay.PaymentFragmentDialog;
import com.fh.component.discount.adapter.DiscountFaceValueAdapter;
import com.fh.component.discount.adapter.DiscountSkuAdapter;
import com.fh.component.discount.adapter.DiscountTypeAdapter;
import com.fh.component.discount.model.FCTicket;
import com.fh.component.discount.mvp.detail.ticket.TicketDetailHandle;
import com.fh.component.discount.mvp.detail.ticket.TicketPresenter;
import com.fh.component.discount.widget.NumberPickerView;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.layoutmanager.CenterLayoutManager;

import com.zalveren.cpx.R;
import unnamed.RouterManager;
import unnamed.ObjectUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageLoader;
import unnamed.PriceFormatter;
import unnamed.SkuPickerBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import unnamed.SpaceItemDecoration;
import unnamed.UserManager;

@Route(path = "/discount/fragment/ticket")
public class DiscountDetailTicketActivity extends BaseMvpActivity
        implements BaseQuickAdapter.OnItemClickListener,
        PaymentFragmentDialog.PaymentResultListener, TicketDetailHandle {
    @BindView(3717)
    ViewStub mTicketVs;
    @BindView(3716)
    ViewStub mRecharge;

    @BindView(3638)
    TextView tvDiscountPrice;
    @BindView(3628)
    TextView tvBuyPrice;
    @BindView(3666)
    TextView tvSkuIntro;
    @BindView(3651)
    TextView tvMyTicket;

    @InjectPresenter
    TicketPresenter presenter;
    /**
     * -1 means no quantity chosen yet, so applySkuInfo sets the picker to 1 only on the first SKU.
     * selectSku always resets it to 1, and the picker's text listener overwrites it with the
     * parsed entry.
     */
    private int buyNum = -1;

    // 商品类型：1=卡券；其他=充值
    @Autowired
    int discountType;
    @Autowired
    String goodsId;
    /**
     * Set by bindTicket; onBuyClick does nothing while this is still null.
     */
    private FCTicket ticket;
    /**
     * Per-unit price of the chosen SKU; every total is this times buyNum.
     */
    private double unitPrice;
    /**
     * Per-unit saving: official price minus price. For example, official 50 and price 45 give 5.
     */
    private double priceDiff;

    // ============= 卡券 =====================
    ImageView ivLogo;
    TextView tvSkuName;
    private QMUIDialog skuDialog;
    private DiscountSkuAdapter skuAdapter;
    private CenterLayoutManager skuLayoutManager;
    RecyclerView skuRecycler;
    NumberPickerView numberPicker;
    TextView tvOldPrice;
    TextView tvSkuPrice;
    TextView tvSkuTime;
    TextView tvMaxCount;
    /**
     * Rebuilt by bindTicket with the user id and goodsId. SKU selection sets its occ id; payTicket
     * adds the buy count, and payRecharge adds the account, before it goes to the payment dialog.
     */
    private PayParamModel payParam;
    String selectedSkuId;
    //=============== 充值 ======================
    RecyclerView typeRecycler;
    TextView tvTypeHint;
    RecyclerView faceValueList;
    private DiscountFaceValueAdapter faceValueAdapter;

    EditText etPhone;
    LinearLayout typeLayout;

    /**
     * Both start empty, so the recharge payment description has no "null" in it when no face value
     * or type was picked. In card mode, applySkuInfo stores the SKU name in selectedTypeName.
     */
    String selectedFaceName = "";
    String selectedTypeName = "";

    @Override public int getLayoutId() {
        return R.layout.discount_activity_detail;
    }

    /**
     * Fills goodsId and discountType through the generated injector; loadData and bindTicket both
     * read these fields.
     */
    @Override public void createView() {
        ARouter.getInstance().inject(this);
    }

    /**
     * The progress dialog shown here is dismissed by showTicket on success or by onLoadFail with
     * the error.
     */
    @Override public void loadData() {
        showProgressDialog();
        presenter.loadTicket(goodsId);
    }

    @Override
    public void onFailure(String error) {

    }

    /**
     * bindTicket runs first because it inflates the stub that supplies ivLogo and tvSkuName;
     * before that, both are null.
     */
    @Override
    public void showTicket(FCTicket ticket) {
        dismissLoadingProgress();
        bindTicket(ticket);
        tvSkuName.setText(ticket.getName());
        ImageLoader.load(this, ticket.getIcon(), ivLogo);
    }

    /**
     * discountType picks which stub to inflate. A ViewStub can be inflated only once, so each
     * activity binds one ticket.
     */
    private void bindTicket(FCTicket ticket) {
        this.ticket = ticket;
        this.payParam = new PayParamModel(UserManager.getInstance().getUserId(), goodsId);
        if (discountType == 1) {
            setupSkuView();
        } else {
            setupRechargeView();
        }
    }

    private void setupSkuView() {
        View inflated = mTicketVs.inflate();
        ivLogo = inflated.findViewById(R.id.iv_ticket_sku_logo);
        tvSkuName = inflated.findViewById(R.id.tv_ticket_sku_name);
        skuRecycler = inflated.findViewById(R.id.rv_sku_item);
        tvOldPrice = inflated.findViewById(R.id.tv_sku_old_price);
        tvSkuPrice = inflated.findViewById(R.id.tv_sku_price);
        tvSkuTime = inflated.findViewById(R.id.tv_sku_time);
        numberPicker = inflated.findViewById(R.id.npv_count);
        tvMaxCount = inflated.findViewById(R.id.tv_max_count);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Sizes the recycled pool for view type 0 to the number of SKUs in the first group, or 0
        // when that list is null.
        recycledViewPool.setMaxRecycledViews(0, ticket.getCardCouponList().get(0).getList() == null ? 0 : ticket.getCardCouponList().get(0).getList().size());
        skuRecycler.setRecycledViewPool(recycledViewPool);
        skuAdapter = new DiscountSkuAdapter(ticket.getCardCouponList().get(0).getList());
        skuRecycler.setAdapter(skuAdapter);
        skuAdapter.setOnItemClickListener(this);

        // The first SKU becomes the default selection. With 6 or more SKUs, the "more" entry
        // appears; it opens the dialog picker over the same list.
        if (ticket.getCardCouponList().get(0).getList() != null && ticket.getCardCouponList().get(0).getList().size() > 0) {
            applySkuInfo(ticket.getCardCouponList().get(0).getList().get(0));
            if (ticket.getCardCouponList().get(0).getList().size()>=6) {
                inflated.findViewById(R.id.ll_more).setVisibility(View.VISIBLE);
            }
        }
        skuLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        skuRecycler.setLayoutManager(skuLayoutManager);
        skuRecycler.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp(10)));

        // Reaching either bound only shows a toast naming the limit; prices are refreshed by the
        // text listener below, not by onCountChanged.
        numberPicker.setOnCountChangeListener(new NumberPickerView.OnCountChangeListener() {
            @Override
            public void onMinReached(int limit) {
                ToastUtil.showShort("购买数量最少为" + limit + "个");
            }

            @Override
            public void onMaxReached(int limit) {
                ToastUtil.showShort("购买数量最多为" + limit + "个");
            }

            @Override
            public void onCountChanged(int count) {
            }
        });
        // Any text that does not parse as an int, such as an empty field, counts as 1. updatePrice
        // then refreshes every total with the new buyNum.
        numberPicker.setOnTextChangeListener(new NumberPickerView.OnTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    buyNum = Integer.parseInt(s.toString());
                } catch (Exception e) {
                    buyNum = 1;
                }
                updatePrice();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        inflated.findViewById(R.id.ll_more).setOnClickListener(v -> onMoreClick(v));
    }

    private void onMoreClick(View v) {
        showSkuDialog();
    }

    /**
     * Face values sit in a 3-column grid built from the first group. Its first entry is
     * preselected through selectSku; if that list is empty, the type row is hidden instead.
     * setupTypeList runs first and may hide the same rows when there is only one group.
     */
    private void setupRechargeView() {
        View inflated = mRecharge.inflate();
        typeRecycler = inflated.findViewById(R.id.rv_sku1_item);
        ivLogo = inflated.findViewById(R.id.iv_recharge_sku_logo);
        tvSkuName = inflated.findViewById(R.id.tv_recharge_sku_name);
        tvTypeHint = inflated.findViewById(R.id.tv_type_hint);
        faceValueList = inflated.findViewById(R.id.rv_sku2_item);
        etPhone = inflated.findViewById(R.id.ed_phone);
        typeLayout = inflated.findViewById(R.id.ll_type);
        typeRecycler.setNestedScrollingEnabled(false);
        faceValueList.setNestedScrollingEnabled(false);
        faceValueList.setLayoutManager(new GridLayoutManager(this, 3));
        faceValueList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp(10), false));
        setupTypeList(ticket);

        if (ticket.getCardCouponList() != null && ticket.getCardCouponList().size() > 0) {
            faceValueAdapter = new DiscountFaceValueAdapter(ticket.getCardCouponList().get(0).getList());
            faceValueList.setAdapter(faceValueAdapter);
            if(ticket.getCardCouponList().get(0).getList() != null && ticket.getCardCouponList().get(0).getList().size()>0) {
                setSelectedFaceName(ticket.getCardCouponList().get(0).getList().get(0));
                selectSku(ticket.getCardCouponList().get(0).getList().get(0));
            } else {
                typeLayout.setVisibility(View.GONE);
            }
            faceValueAdapter.setOnItemClickListener((adapter, view, position) -> onFaceValueClick(adapter,view,position));
        }
    }

    /**
     * Records the face value's name for the payment description. selectSku then resets the
     * quantity to 1 and recalculates the prices.
     */
    private void onFaceValueClick(BaseQuickAdapter adapter, View view, int position) {
        faceValueAdapter.setSelectedPosition(position);
        setSelectedFaceName((FCTicket.CardCouponListBean.ListBean) faceValueAdapter.getData().get(position));
        selectSku((FCTicket.CardCouponListBean.ListBean) faceValueAdapter.getData().get(position));
    }

    private void setSelectedFaceName(FCTicket.CardCouponListBean.ListBean t) {
        selectedFaceName = t.getName();
    }

    /**
     * Builds a new picker each time over the first group's SKUs, preselecting whatever the strip
     * shows. A choice there highlights that position in the strip, scrolls the strip to it and
     * applies its details, the same as tapping the strip.
     */
    private void showSkuDialog() {
        this.skuDialog = new SkuPickerBuilder(this)
                .setItems(ticket.getCardCouponList().get(0).getList())
                .setListener(new SkuPickerBuilder.OnSkuSelectListener() {
                    @Override public void onSkuSelected(int position) {
                        skuAdapter.setSelectedPosition(position);
                        skuLayoutManager.smoothScrollToPosition(skuRecycler, new RecyclerView.State(), position);
                        applySkuInfo((FCTicket.CardCouponListBean.ListBean) skuAdapter.getData().get(position));
                    }
                }).setSelectedPosition(skuAdapter.getSelectedPosition())
                .build();
        this.skuDialog.show();
    }

    /**
     * Shows a 4-column type grid only when there are at least two groups; otherwise the type row
     * and its hint are hidden. Tapping a type selects that group's first face value, stores the
     * type name, and swaps the face-value grid's data with its highlight back at position 0.
     */
    private void setupTypeList(FCTicket data) {
        if (data.getCardCouponList() != null && data.getCardCouponList().size() > 1) {
            typeRecycler.setLayoutManager(new GridLayoutManager(DiscountDetailTicketActivity.this, 4));
            DiscountTypeAdapter typeAdapter = new DiscountTypeAdapter(data.getCardCouponList());
            typeRecycler.setAdapter(typeAdapter);
            typeRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp(10), false));
            selectedTypeName = data.getCardCouponList().get(0).getTypeName();
            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    typeAdapter.setSelectedPosition(position);
                    selectSku(data.getCardCouponList().get(position).getList().get(0));
                    setSelectedFaceName(data.getCardCouponList().get(position).getList().get(0));
                    selectedTypeName = ((FCTicket.CardCouponListBean) typeAdapter.getData().get(position)).getTypeName();
                    faceValueAdapter.setSelectedPosition(0);
                    faceValueAdapter.setNewData(data.getCardCouponList().get(position).getList());
                }
            });
        } else {
            typeLayout.setVisibility(View.GONE);
            tvTypeHint.setVisibility(View.GONE);
        }
    }
    /**
     * Recharge-mode selection, which always resets the quantity to 1. For example, price 45 and
     * official price 50 give unitPrice 45 and priceDiff 5, so updatePrice shows 45 to pay and 5
     * saved.
     */
    private void selectSku(FCTicket.CardCouponListBean.ListBean sku) {
        buyNum = 1;
        selectedSkuId = sku.getId();
        payParam.setOccId(selectedSkuId);
        tvSkuIntro.setText(sku.getInstructions());
        unitPrice = sku.getPrice();
        priceDiff = sku.getOfficalPrice() - sku.getPrice();
        updatePrice();
    }

    /**
     * Card-mode selection: fills the SKU labels and caps the picker at the SKU's max limit. It
     * keeps the current quantity except on the first pick, when buyNum is still -1.
     */
    private void applySkuInfo(FCTicket.CardCouponListBean.ListBean sku) {
        this.selectedSkuId = sku.getId();
        payParam.setOccId(selectedSkuId);
        selectedTypeName = sku.getName();
        tvSkuIntro.setText(sku.getInstructions());
        tvSkuTime.setText(sku.getQaDate());
        tvOldPrice.setText(String.valueOf(sku.getOfficalPrice()));
        tvSkuPrice.setText(String.valueOf(sku.getPrice()));
        tvMaxCount.setText("最多不超过" + sku.getMaxLimit() + "张");
        numberPicker.setMaxCount(sku.getMaxLimit());
        if (buyNum == -1) {
            numberPicker.setCount(1);
            buyNum = 1;
        }
        unitPrice = sku.getPrice();
        priceDiff = sku.getOfficalPrice() - sku.getPrice();
        updatePrice();
    }

    /**
     * In card mode, the struck price is (priceDiff + unitPrice) × buyNum, which equals the
     * official total. For example, 3 units at price 45 and official price 50 show 150 and 135,
     * while the buy bar shows 135 and the saving shows 15. The buy bar and saving update in both
     * modes.
     */
    private void updatePrice() {
        if (discountType == 1) {
            tvOldPrice.setText(PriceFormatter.format((priceDiff + unitPrice) * buyNum));
            tvSkuPrice.setText(PriceFormatter.format(unitPrice * buyNum));
        }
        tvBuyPrice.setText(PriceFormatter.format(unitPrice * buyNum) + "  " + "购买");
        tvDiscountPrice.setText("立省" + PriceFormatter.format(priceDiff * buyNum) + "元");
    }

    /**
     * A user who is not logged in is sent to login, and nothing happens until the ticket has
     * loaded. discountType then picks the card payment or the recharge confirmation.
     */
    public void onBuyClick(View v) {
        if (!UserManager.getInstance().isLogin()) {
            RouterManager.openLogin();
            return;
        }
        if (ObjectUtils.isNull(ticket)) {
            return;
        }
        if (this.discountType == 1) {
            payTicket();
        } else {
            confirmRecharge();
        }
    }

    /**
     * The description is the ticket name, the selected SKU name, "x" and the count. The amount
     * charged is unitPrice × buyNum.
     */
    private void payTicket() {
        payParam.setBuyNum(buyNum);
        String desc = ticket.getName() + selectedTypeName+"x"+buyNum;
        PaymentFragmentDialog dialog = PaymentFragmentDialog.newInstance(ticket.getIcon(), desc,
                unitPrice * buyNum, payParam);
        dialog.show(getSupportFragmentManager(), "111");
        dialog.setResultListener(this);
    }

    /**
     * An empty account stops here with a toast. Otherwise a confirm dialog shows the account
     * highlighted in its message; its confirm action dismisses the dialog and starts payRecharge
     * with that account.
     */
    private void confirmRecharge() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入充值账号");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this).setMessage(highlightAll("请确保充值账号无误，提交后无法退换账号: " + phone, phone))
                .addAction("取消", (d, which) -> dismissDialog(d, which))
                .addAction(highlightRed("确定"), (d, which) -> onRechargeConfirm(phone, d, which))
                .create().show();
    }

    private static void dismissDialog(QMUIDialog d, int which) {
        d.dismiss();
    }

    private void onRechargeConfirm(String phone, QMUIDialog d, int which) {
        d.dismiss();
        payRecharge(phone);
    }

    /**
     * Colors the whole text with one span; the span's click handler is empty, so it only changes
     * the color.
     */
    private SpannableString highlightRed(String text) {
        SpannableString spanStr = new SpannableString(text);
        int end = text.length();
        int color = Color.parseColor("#E93030");
        QMUITouchableSpan span = new QMUITouchableSpan(color, 0, 0, 0) {
            @Override public void onSpanClick(View widget) {
            }
        };
        spanStr.setSpan(span, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Searches from offset and moves offset past each match, so matches never overlap. For
     * example, "12" in "a12b12" gets spans [1,3) and [4,6).
     */
    private SpannableString highlightAll(String text, String phone) {
        SpannableString spanStr = new SpannableString(text);
        int end;
        int offset = 0;
        while ((offset = text.indexOf(phone, offset)) > -1) {
            end = offset + phone.length();
            int color = Color.parseColor("#E93030");
            QMUITouchableSpan span = new QMUITouchableSpan(color, 0, 0, 0) {
                @Override public void onSpanClick(View widget) {
                }
            };
            spanStr.setSpan(span, offset, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            offset = end;
        }
        return spanStr;
    }

    /**
     * In this mode buyNum stays at the 1 set by selectSku, because only the card layout has a
     * quantity picker. The description joins the ticket name, type name and face-value name.
     */
    private void payRecharge(String rechargeAccount) {
        payParam.setRechargeAccount(rechargeAccount);
        String desc = ticket.getName() + selectedTypeName + selectedFaceName;
        PaymentFragmentDialog dialog = PaymentFragmentDialog.newInstance(ticket.getIcon(), desc,
                unitPrice * buyNum, payParam);
        dialog.show(getSupportFragmentManager(), "111");
        dialog.setResultListener(this);
    }

    /**
     * Opens the purchased-ticket list with "0" for card coupons or "1" for recharges.
     */
    @Override public void onSuccess() {
        // 支付成功后
        RouterManager.navigateByType("/discount/activity/myticket", discountType == 1 ? "0" : "1");
    }

    /**
     * Receives taps on the card-mode SKU strip; setupSkuView registers the activity as
     * skuAdapter's listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        skuAdapter.setSelectedPosition(position);
        applySkuInfo((FCTicket.CardCouponListBean.ListBean) ((DiscountSkuAdapter) adapter).getData().get(position));
    }
    /**
     * Opens the purchased-ticket list without a type argument.
     */
    @OnClick(3651)
    public void onMyTicketClick() {
        RouterManager.navigateTo("/discount/activity/myticket");
    }

    /**
     * Dismisses the loading dialog, passing the error message to it.
     */
    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress(error);
    }
}

/*
 * Turns one goods item into a shareable poster and lets the user copy promo text or send chosen
 * images to a social app. createView checks goodsDetail, builds the share link and its QR code,
 * and starts generatePoster, which renders a hidden layout into shareBitmap once Glide has loaded
 * the goods image. loadData fills the thumbnail strip and imageKeys, where the key "qrCode" stands
 * for that poster. The preview board and every share wait until shareBitmap is non-null. A share
 * writes the selected images to files on an io thread, passes them to the system share on the main
 * thread, and then reports the share task to FinishTaskPresenter.
 */
package com.fh.component.alliance.mvp.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceGoodsImgAdapter;
import com.fh.component.alliance.model.AllianceGoodsImgModel;
import com.fh.component.alliance.model.AllianceShareModel;
import com.fh.component.alliance.mvp.finishtask.FinishTaskHandle;
import com.fh.component.alliance.mvp.finishtask.FinishTaskPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.AllianceTitleIconUtil;
import com.welroria.common.utils.BitmapUtil;
import com.welroria.common.utils.FileUtil;
import com.welroria.common.utils.GoodsUtil;
import com.welroria.common.utils.LoadImgUtils;
import com.welroria.common.utils.StringUtil;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.TitleBarView;
import com.welroria.common_network.CallBackObserver;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import unnamed.RouterManager;
import unnamed.ImageUrlUtil;
import unnamed.ImageLoader;
import io.reactivex.Observable;
import unnamed.UserManager;
import unnamed.DeviceUtil;
import io.reactivex.schedulers.Schedulers;
import unnamed.ObjectUtils;
import unnamed.DensityUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ShareBoard;
import unnamed.QrCodeUtil;

/**
 * Opened through this ARouter path; the caller passes an AllianceShareModel as the Parcelable
 * extra "goodsDetail".
 */
@Route(path = "/alliance/activity/goods/share")
public class AllianceGoodsShareActivity extends BaseMvpActivity implements FinishTaskHandle, UMShareListener {

    @Autowired(name = "goodsDetail")
    AllianceShareModel goodsDetail;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_writer)
    TextView tvWriter;

    @InjectPresenter
    FinishTaskPresenter finishTaskPresenter;
    @BindView(R.id.rv_share_img)
    RecyclerView rvShareImg;

    @BindView(R.id.btn_copy_txt)
    QMUIButton btnCopyTxt;
    @BindView(R.id.btn_copy_code)
    QMUIButton btnCopyCode;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBarView;

    @BindView(R.id.ll_friend)
    LinearLayout llFriend;

    @BindView(R.id.ll_qc)
    LinearLayout llQc;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;

    @BindView(R.id.ll_qq)
    LinearLayout llQq;

    /**
     * False means tvWriter shows the text without the invite code, which is what loadData sets
     * first; invitationCode flips it.
     */
    private boolean showInviteCode = false;

    /**
     * Filled by initSharePlatforms; the share buttons index into it by position, so its order is
     * fixed.
     */
    public ArrayList<SnsPlatform> snsPlatforms = new ArrayList<>();

    /**
     * One key per thumbnail, in adapter order; the first is always the "qrCode" key for the poster
     * instead of the first image's URL.
     */
    public ArrayList<String> imageKeys = new ArrayList<>();

    /**
     * Encodes shareUrl and is drawn into the poster's QR image view; recycled in onDestroy.
     */
    private Bitmap qrCodeBitmap;
    /**
     * The rendered poster; it stays null until the goods image has loaded, and checkBitmapReady
     * blocks previews and shares while it is null.
     */
    private Bitmap shareBitmap;
    private AllianceGoodsImgAdapter goodsImgAdapter;
    /**
     * Set only when goodsDetail passes the check in createView.
     */
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_goods_share;
    }

    @Override
    public void createView() {
        // Runs before goodsDetail is read by the check below.
        RouterManager.getInstance().inject(this);
        initSharePlatforms();
        // Finishes the activity registered at "/app/activity/main"; this screen itself is not
        // finished by this handler.
        mTitleBarView.setOnRight2ClickListener(AllianceGoodsShareActivity::closeMainActivity);
        rvShareImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        goodsImgAdapter = new AllianceGoodsImgAdapter();
        rvShareImg.setAdapter(goodsImgAdapter);
        goodsImgAdapter.setOnItemClickListener(this::onImageItemClick);
        // On missing data no link, QR code or poster is made, so shareBitmap stays null and
        // sharing later only shows the loading toast.
        if (ObjectUtils.isNull(goodsDetail) || TextUtils.isEmpty(goodsDetail.getShopTpwd())) {
            ToastUtil.showShort("数据异常");
            return;
        }
        // Each placeholder is swapped by literal text replacement, not String.format; the Taobao
        // password is URL-encoded, the ids go in as returned.
        shareUrl = "https://h5.share.example/mobileH5/#/pages/index/wxOauth?type=product&goodsId=%1$s&copyText=%2$s&inviteCode=%3$s"
                .replace("%1$s", goodsDetail.getGoodsId())
                .replace("%2$s", Uri.encode(goodsDetail.getShopTpwd()))
                .replace("%3$s", UserManager.getInstance().getUser().getInviteCode());
        // Must run before generatePoster, which puts qrCodeBitmap into the poster's QR view.
        qrCodeBitmap = QrCodeUtil.createQrCode(shareUrl, 400, 400, null);
        generatePoster();
    }

    private static void closeMainActivity(View view) {
        ActivityLifeHelper.getInstance().finishActivity(RouterManager.getRouteClass("/app/activity/main"));
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        showShareDialog(position);
    }

    private void showShareDialog(int position) {
        if (!checkBitmapReady()) {
            return;
        }
        // The board receives all keys and starts at the tapped position, which works because
        // imageKeys and the adapter list share the same order; each item is drawn by
        // loadShareImage.
        ShareBoard.builder().setData(imageKeys)
                .setPosition(position)
                .setListener(this::loadShareImage)
                .attach(rvShareImg)
                .show(this);
    }

    private void loadShareImage(ImageView ivIcon, String imgUrl) {
        // "qrCode" is the same key that loadData and saveAndShareImages use, so it shows the
        // generated poster rather than loading a URL.
        if ("qrCode".equals(imgUrl)) {
            ImageLoader.loadBitmap(AllianceGoodsShareActivity.this, shareBitmap, ivIcon);
        } else {
            ImageLoader.loadImage(AllianceGoodsShareActivity.this, imgUrl, ivIcon);
        }
    }

    /**
     * Returns false while shareBitmap is null, which happens before Glide has finished, after a
     * failed image load, or when createView returned early.
     */
    private boolean checkBitmapReady() {
        if (shareBitmap == null) {
            ToastUtil.showShort("数据加载中");
            return false;
        }
        return true;
    }

    /**
     * Builds the poster offscreen: fills an inflated layout with the goods data and QR code, waits
     * for the goods image, then renders the view to shareBitmap. The progress dialog shown here is
     * dismissed in each of the three Glide callbacks.
     */
    private void generatePoster() {
        if (goodsDetail == null) {
            return;
        }
        showProgressDialog();
        // Inflated with no parent and never attached; it exists only to be rendered to a bitmap.
        View shareView = getLayoutInflater().inflate(R.layout.alliance_view_share, null);
        TextView tvShareTitle = shareView.findViewById(R.id.tv_goods_name);
        TextView tvGoodsPrice = shareView.findViewById(R.id.tv_goods_price);
        TextView tvGoodsPriceWithTicket = shareView.findViewById(R.id.tv_ticket_price2);
        TextView tvGoodsPriceOld = shareView.findViewById(R.id.tv_goods_old_price);
        TextView tvTicketPrice = shareView.findViewById(R.id.tv_ticket_price);
        ImageView ivGoodsImg = shareView.findViewById(R.id.iv_image);
        ImageView ivQrCode = shareView.findViewById(R.id.iv_ercode);
        ivQrCode.setImageBitmap(qrCodeBitmap);

        AllianceTitleIconUtil.titleIconAlliance(tvShareTitle, goodsDetail.getSource(), goodsDetail.getTitle());
        tvGoodsPrice.setText(goodsDetail.getActualPrice());
        tvGoodsPriceWithTicket.setText(goodsDetail.getActualPrice());
        tvGoodsPriceOld.setText(goodsDetail.getOriginalPrice());
        // setFlags replaces all paint flags with just strike-through and anti-alias, crossing out
        // the original price.
        tvGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The coupon price goes through String.valueOf, while the other prices are set as
        // returned.
        tvTicketPrice.setText(String.valueOf(goodsDetail.getCouponPrice()));
        // A CustomTarget made with no size arguments asks Glide for the image at its original
        // size; the poster bitmap is only created once the image arrives.
        Glide.with(this).load(ImageUrlUtil.toFullUrl(goodsDetail.getGoodsImg())).into(
                new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // Glide delivers a Drawable here because the request was not changed with
                        // asBitmap, so the cast matches.
                        setPosterDrawable((Drawable) resource, transition);
                    }

                    public void setPosterDrawable(Drawable resource, Transition<? super Drawable> transition) {
                        dismissLoadingProgress();
                        ivGoodsImg.setImageDrawable(resource);
                        // The image must be set before rendering, or the poster would be drawn
                        // without it; the output size is 375 by 667 dp converted to pixels.
                        shareBitmap = BitmapUtil.createViewBitmap(shareView,
                                DensityUtil.dp2px(AllianceGoodsShareActivity.this, 375),
                                DensityUtil.dp2px(AllianceGoodsShareActivity.this, 667));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Dismisses the dialog if the request is cleared before the image arrives.
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed goods image closes it too; no poster is drawn then.
                        dismissLoadingProgress();
                    }
                }
        );
    }

    @Override
    public void loadData() {
        // Splits the comma list in order. For "a,b,c" imageKeys becomes ["qrCode","b","c"], and
        // the adapter gets a with two true flags plus plain b and c. An empty string still yields
        // one entry, because "".split(",") returns [""].
        String[] imgs = goodsDetail.getImgs().split(",");
        int index = 0;
        ArrayList<AllianceGoodsImgModel> list = new ArrayList<>();
        for (String img : imgs) {
            // the first slot stands for the generated poster
            if (index == 0) {
                imageKeys.add("qrCode");
                list.add(new AllianceGoodsImgModel(img, true, true));
            } else {
                imageKeys.add(img);
                list.add(new AllianceGoodsImgModel(img));
            }
            index++;
        }
        // The adapter list and imageKeys are built in the same loop, so thumbnail position i
        // matches key i.
        goodsImgAdapter.replaceData(list);
        // Matches the initial showInviteCode value of false.
        setShareTextNoCode();
    }

    private void setShareTextWithCode() {
        // Arguments are passed in the order coupon price, title, original price, actual price,
        // invite code, and must match the placeholders in the share_content string.
        tvWriter.setText(getString(R.string.share_content,
                String.valueOf(goodsDetail.getCouponPrice()),
                goodsDetail.getTitle(),
                goodsDetail.getOriginalPrice(),
                goodsDetail.getActualPrice(),
                UserManager.getInstance().getUser().getInviteCode()));
    }

    private void setShareTextNoCode() {
        // Same order as setShareTextWithCode without the invite code, for share_content_no_code.
        tvWriter.setText(getString(R.string.share_content_no_code,
                String.valueOf(goodsDetail.getCouponPrice()),
                goodsDetail.getTitle(),
                goodsDetail.getOriginalPrice(),
                goodsDetail.getActualPrice()));
    }

    private void initSharePlatforms() {
        // Cleared first so a repeated call does not append duplicates and shift the indices.
        snsPlatforms.clear();
        // Index 0 is WeChat friends, 1 is WeChat moments, 2 is QZone, 3 is Weibo and 4 is QQ; the
        // share buttons below pass these numbers.
        snsPlatforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.SINA.toSnsPlatform());
        snsPlatforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
    }

    /**
     * 分享微信好友
     */
    @OnClick(R.id.ll_share)
    public void shareWX() {
        if (!DeviceUtil.isWeChatInstalled(AllianceGoodsShareActivity.this)) {
            ToastUtil.showShort(R.string.not_weixin_install);
            return;
        }
        shareToPlatform(0);
    }

    /**
     * 分享微信朋友圈
     */
    @OnClick(R.id.ll_friend)
    public void shareFriend() {
        if (!DeviceUtil.isWeChatInstalled(AllianceGoodsShareActivity.this)) {
            ToastUtil.showShort(R.string.not_weixin_install);
            return;
        }
        shareToPlatform(1);
    }

    /**
     * 分享空间
     */
    @OnClick(R.id.ll_qc)
    public void shareQc() {
        // QZone sharing is gated on QQ being installed, the same check as shareQq.
        if (!DeviceUtil.isQqInstalled(AllianceGoodsShareActivity.this)) {
            ToastUtil.showShort(R.string.not_qq_install);
            return;
        }
        shareToPlatform(2);
    }

    /**
     * 分享微博
     */
    @OnClick(R.id.ll_weibo)
    public void shareWeiBo() {
        if (!DeviceUtil.isWeiboInstalled(AllianceGoodsShareActivity.this)) {
            ToastUtil.showShort(R.string.not_wb_install);
            return;
        }
        shareToPlatform(3);
    }

    /**
     * 分享QQ
     */
    @OnClick(R.id.ll_qq)
    public void shareQq() {
        if (!DeviceUtil.isQqInstalled(AllianceGoodsShareActivity.this)) {
            ToastUtil.showShort(R.string.not_qq_install);
            return;
        }
        shareToPlatform(4);
    }

    /**
     * 一键复制
     */
    @OnClick(R.id.btn_copy_txt)
    public void onCopyText() {
        // Copies whatever tvWriter currently shows, so the invite-code version is copied if it has
        // been toggled on.
        StringUtil.copyText(tvWriter.getText().toString());
    }

    /**
     * 复制口令
     */
    @OnClick(R.id.btn_copy_code)
    public void onCopyZhiKouling() {
        if (goodsDetail != null) {
            // Copies the raw Taobao password, not the URL-encoded form used in shareUrl.
            StringUtil.copyText(goodsDetail.getShopTpwd());
        }
    }

    @OnClick(R.id.ll_invitation)
    public void invitationCode() {
        // The icon background and the text are switched together so they always reflect the same
        // state.
        showInviteCode = !showInviteCode;
        if (showInviteCode) {
            ivShow.setBackgroundResource(R.drawable.img_selected);
            setShareTextWithCode();
        } else {
            ivShow.setBackgroundResource(R.drawable.img_select);
            setShareTextNoCode();
        }
    }

    /**
     * Requests the storage group and reacts only on grant; sharing starts only when every
     * requested permission is granted and the poster is ready.
     */
    private void shareToPlatform(int position) {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all && checkBitmapReady()) {
                            // Shares the adapter's selected entries to the platform at this index
                            // in snsPlatforms, showing the saving dialog.
                            saveAndShareImages(goodsImgAdapter.getSelectedUrls(),
                                    snsPlatforms.get(position).mPlatform, true);
                        }
                    }
                });
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Umeng share callbacks; a successful share shows a toast and an errored share does
        // nothing.
        ToastUtil.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort("分享取消");
    }

    /**
     * Saves each non-empty entry to a file on an io thread, using the poster bitmap for "qrCode"
     * and loading the original image for any other URL. The results are keyed by the entry string,
     * so duplicate entries share one file. A failed save drops only that image. The saved files
     * then go to the system share in list order.
     */
    protected void saveAndShareImages(final List<String> images, final SHARE_MEDIA shareTarget, boolean showProgress) {
        if (showProgress) {
            showProgressDialog("正在保存图片");
        }
        // Emits the whole list once, so the map step processes every image in one pass.
        Observable.just(images)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, Map<String, File>>() {

                    @Override
                    public Map<String, File> apply(List<String> images) throws Exception {
                        Map<String, File> imageFileMap = new HashMap<>();
                        for (int i = 0; i < images.size(); i++) {
                            String image = images.get(i);
                            if (!TextUtils.isEmpty(image)) {
                                File imgFile = null;
                                Bitmap imgBitmap = null;
                                try {
                                    if ("qrCode".equals(image)) {
                                        imgBitmap = shareBitmap;
                                    } else {
                                        imgBitmap = LoadImgUtils.getOriginalImgBitmapOnIo(
                                                AllianceGoodsShareActivity.this, image);
                                    }
                                    String pictureName = FileUtil.getPictureName(image);
                                    // Any exception while loading or saving is caught below, and
                                    // that image is left out of the result.
                                    imgFile = GoodsUtil.saveBitmapToFile(AllianceGoodsShareActivity.this, imgBitmap, pictureName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // An image is kept only when both its bitmap and its file exist,
                                // so a loader that returns null also drops it.
                                if (imgBitmap != null && imgFile != null) {
                                    imageFileMap.put(image, imgFile);
                                }
                            }
                        }
                        return imageFileMap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingProgress();
                    }
                })
                .subscribe(new CallBackObserver<Map<String, File>>() {

                    @Override
                    public void onNext(Map<String, File> filePathsMap) {
                        onImagesSaved(filePathsMap);
                    }

                    // Walks the caller's list instead of the HashMap so the shared files follow
                    // the selection order. A URL listed twice adds its file twice.
                    void onImagesSaved(Map<String, File> filePathsMap) {
                        ArrayList<File> filesToShare = new ArrayList<>();
                        for (String imgUrl : images) {
                            if (!TextUtils.isEmpty(imgUrl)) {
                                File file = filePathsMap.get(imgUrl);
                                if (file != null) {
                                    filesToShare.add(file);
                                }
                            }
                        }
                        // If nothing was saved, no share is started and the task is not reported.
                        if (filesToShare.size() == 0) {
                            return;
                        }
                        // Skips sharing if the activity is already closing by the time the io work
                        // finishes.
                        if (isFinishing()) {
                            return;
                        }
                        GoodsUtil.sysShareImage(AllianceGoodsShareActivity.this, filesToShare, shareTarget);
                        // The share task is reported as soon as the system share is started, not
                        // after any share result arrives.
                        onShareComplete();
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Passes the error text to the dialog dismissal.
                        dismissLoadingProgress(e.getMessage());
                    }
                });
    }

    private void onShareComplete() {
        // Reports the share task; the FinishTaskHandle callbacks onFinishTaskDone and onLoadFail
        // do nothing in this activity.
        finishTaskPresenter.finishShareGoodsTask();
    }

    @Override
    public void onFinishTaskDone() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bitmaps are owned by this activity and released here. recycleBitmap skips null and
        // already-recycled bitmaps, so a poster that was never generated causes no error.
        recycleBitmap(qrCodeBitmap);
        recycleBitmap(shareBitmap);
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which Umeng needs to finish shares started through
        // its API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadFail(String content) {

    }
}

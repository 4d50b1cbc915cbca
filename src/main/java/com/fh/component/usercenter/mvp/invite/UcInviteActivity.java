/*
 * Shows the invite screen: loadData asks UcInvitePresenter for posters and UcAdPresenter for the
 * page ad, and the results come back through showPosters and showAd. Posters fill a gallery banner
 * whose page listener keeps currentPosition, which each share action uses to pick the poster.
 * Three click handlers share the invite link as a web card, show it in a QR dialog, or render an
 * off-screen poster with a QR code into a bitmap, save it to a file and share that. A share
 * started from either share dialog reports the invite task through the presenter, and the rendered
 * bitmap is recycled in onDestroy.
 */
package com.fh.component.usercenter.mvp.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fh.component.usercenter.model.InvitePosterModel;
import com.fh.component.usercenter.mvp.ad.UcAdHandle;
import com.fh.component.usercenter.mvp.ad.UcAdPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.AppAdImgModel;
import com.welroria.common.model.AppAdModel;
import com.welroria.common.utils.BitmapUtil;
import com.welroria.common.utils.FileUtil;
import com.welroria.common.utils.GoodsUtil;
import com.welroria.common.utils.JumpUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.List;

import unnamed.ObjectUtils;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ImageUrlUtil;
import unnamed.InvitePosterAdapter;
import unnamed.InviteQrDialog;
import unnamed.Logger;
import unnamed.QrCodeUtil;
import unnamed.R;
import unnamed.ShareDialog;
import unnamed.UserManager;

@Route(path = "/uc/activity/invite")
public class UcInviteActivity extends BaseMvpActivity implements UcAdHandle, UcInviteHandle {
    @InjectPresenter
    UcInvitePresenter presenter;
    @InjectPresenter
    UcAdPresenter adPresenter;
    @BindView(3262)
    QMUIRadiusImageView ivAd;
    @BindView(3103)
    Banner bnImg;

    /**
     * Invite link with the current user's invite code appended; built in createView and used by
     * the web share, the QR dialog and the poster QR code.
     */
    private String shareUrl;
    /**
     * Null until showPosters runs; shareWebView and sharePoster return early while it is empty.
     */
    private List<InvitePosterModel> posters;
    private InvitePosterAdapter bannerAdapter;
    /**
     * Index into posters of the banner page last selected; starts at 0 and changes only in
     * onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Last rendered poster bitmap, kept so onDestroy can recycle it.
     */
    private Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_poster;
    }

    @Override
    public void createView() {
        // Reads the invite code from the signed-in user's info, so a null user info here would
        // throw while the view is being created.
        shareUrl = "https://h5.app.example/mobileH5/#/pages/index/wxOauth?type=download&inviteCode=" + UserManager.getInstance().getUserInfo().getInviteCode();
    }

    @OnClick(3319)
    public void shareWebView() {
        if (ObjectUtils.isEmpty(posters) || posters.size() == 0) return;
        // Thumbnail, title and description all come from the poster on the current banner page,
        // while the link is always shareUrl.
        UMImage umImage = new UMImage(this, posters.get(currentPosition).getImg());
        UMWeb umWeb = new UMWeb(shareUrl);//链接
        umWeb.setThumb(umImage);  //缩略图
        umWeb.setTitle(posters.get(currentPosition).getTitle());//标题
        umWeb.setDescription(posters.get(currentPosition).getDes());//描述
        new ShareDialog(this)
                .setMedia(umWeb)
                .setListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onShare() {
                        // The invite task is reported only when the dialog's onShare callback
                        // fires, not when the dialog opens.
                        presenter.reportInviteTask();
                    }
                })
                .build().show();
    }

    @OnClick(3317)
    public void shareQrcode() {
        new InviteQrDialog(this)
                .setInviteUrl(shareUrl)
                .create()
                .show();
    }

    @OnClick(3318)
    public void sharePoster() {
        // Does nothing until showPosters has delivered a non-empty list.
        if (ObjectUtils.isEmpty(posters)) return;
        // The poster is written to a file, so storage access is asked for first; if only part of
        // the group is granted, all is false and nothing is saved.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            savePoster();
                        }
                    }
                });
    }

    private void savePoster() {
        showProgressDialog("正在保存图片");
        // Inflated with no parent and never attached; it exists only to be drawn into a bitmap.
        View posterView = getLayoutInflater().inflate(R.layout.uc_view_share_poster, null);
        ImageView ivShare = posterView.findViewById(R.id.iv_share);
        ImageView ivErcode = posterView.findViewById(R.id.iv_ercode);
        //生成邀请链接二维码
        Bitmap qrCode = QrCodeUtil.createQrCode(shareUrl, 400, 400, null);
        ivErcode.setImageBitmap(qrCode);
        //加载海报图片并截屏保存
        Glide.with(this)
                .load(ImageUrlUtil.toFullUrl(posters.get(currentPosition).getImg()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivShare.setImageDrawable(resource);
                        // Draws the detached view at 200 by 340 dp, converted to pixels for this
                        // screen, and keeps the result for sharing and for onDestroy.
                        shareBitmap = BitmapUtil.createViewBitmap(posterView, DensityUtil.dp2px(UcInviteActivity.this, 200), DensityUtil.dp2px(UcInviteActivity.this, 340));
                        shareSavedPoster();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Logger.log("onLoadCleared");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load closes the progress dialog with an error message, and
                        // nothing is saved or shared.
                        dismissLoadingProgress("图片保存失败");
                    }
                });
    }

    private void shareSavedPoster() {
        // Closes the dialog opened in savePoster before the file is written and handed to the
        // share dialog.
        dismissLoadingProgress();
        String picName = FileUtil.getPictureName("poster");
        File file = GoodsUtil.saveBitmapToFile(this, shareBitmap, picName);
        new ShareDialog(this)
                .setListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onShare() {
                        presenter.reportInviteTask();
                    }
                })
                .setMedia(file)
                .build().show();
    }


    @Override
    public void loadData() {
        // The progress dialog is closed by showPosters on success or by onLoadFail on error; the
        // ad result does not touch it.
        showProgressDialog();
        presenter.loadPosters();
        // InvitePage selects the ad slot; the answer arrives in showAd.
        adPresenter.loadAd("InvitePage");
    }

    @Override
    public void showAd(AppAdModel adModel) {
        // Only the first image of the top carousel is shown; with no top images the ad view is
        // left as the layout declares it.
        if (!ObjectUtils.isEmpty(adModel.getCarousel().getTop())) {
            AppAdImgModel adImgModel = adModel.getCarousel().getTop().get(0);
            ivAd.setVisibility(View.VISIBLE);
            ImageLoader.load(this, adImgModel.getImg(), ivAd);
            ivAd.setOnClickListener(view -> onAdClicked(adImgModel, view));
        }
    }

    private void onAdClicked(AppAdImgModel adImgModel, View view) {
        // Navigates with the ad's jump type and value; the clicked view is not used.
        JumpUtil.jumpPage(adImgModel.getJumpParam(), adImgModel.getParamVal(), this);
    }

    @Override
    public void showPosters(List<InvitePosterModel> posters) {
        dismissLoadingProgress();
        this.posters = posters;
        bannerAdapter = new InvitePosterAdapter(posters);
        // The banner is set up each time posters arrive; the page listener keeps currentPosition
        // in step with the visible poster so the share actions pick it.
        bnImg.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setBannerGalleryMZ(76)
                .setCurrentItem(0)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setAdapter(bannerAdapter);
    }

    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareBitmap != null) {
            // Skips recycling a bitmap that is already recycled, and the field is cleared so a
            // later check finds no bitmap.
            if (!shareBitmap.isRecycled()) shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can complete shares that return from
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Exposes native actions to the page loaded in CommonH5Activity's DWebView: navigation, poster
 * sharing, reading the cached user info, third-party login, copying text, saving a remote picture,
 * and in-app payment. Methods that take a CompletionHandler answer the page asynchronously with
 * short status strings, "1" for success and "0" for failure, and payment can also answer "2". The
 * activity is held only through a WeakReference, so each method reads it with get(). Work that
 * touches views, dialogs or permission prompts is posted to the activity's UI thread. Images flow
 * from Glide to a bitmap, then to a file, then to a dialog or a progress dismissal.
 */
package com.fh.component.alliance.mvp.web;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fh.common.payment.model.PayDataModel;
import com.fh.common.payment.wechat.WechatPayTools;
import com.fh.component.alliance.model.JsPayModel;
import com.fh.component.alliance.model.NativeShareModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.BitmapUtil;
import com.welroria.common.utils.FileUtil;
import com.welroria.common.utils.GoodsUtil;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.StringUtil;
import com.welroria.common_network.Gsons;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.Logger;
import wendu.dsbridge.CompletionHandler;
import unnamed.ImageUrlUtil;
import unnamed.UserManager;
import unnamed.AlipayTools;
import unnamed.DensityUtil;
import unnamed.PayCallback;
import unnamed.PosterDialog;
import unnamed.TaobaoAuthHelper;
import unnamed.AuthHelper;
import unnamed.ObjectUtils;
import unnamed.QrCodeUtil;
import unnamed.DrawableUtil;
import unnamed.R;

public class AndroidJsMethod {

    /**
     * Held weakly so this bridge object does not keep the activity reachable by itself. Every use
     * must therefore cope with get() returning null.
     */
    private WeakReference<CommonH5Activity> mCommonH5Activity;

    public AndroidJsMethod(CommonH5Activity commonH5Activity) {
        this.mCommonH5Activity = new WeakReference<CommonH5Activity>(commonH5Activity);
    }

    /**
     * Native jump page
     *
     * @param object object
     */
    @JavascriptInterface
    public void jumpNativePage(Object object) {
//        h5里面跳转native
        JumpUtil.h5CallNativeJumpPage(mCommonH5Activity.get(), object.toString());
    }

    @JavascriptInterface
    public void callNativeShare(Object object) {
        Logger.d("callNativeShare:" + object.toString());
        // The payload arrives as an Object and is parsed as JSON from its toString(). Only
        // shareType 2 is acted on; any other type is ignored, and the page gets no answer.
        NativeShareModel shareModel = Gsons.getInstance().fromJson(object.toString(), NativeShareModel.class);
        if (shareModel.getShareType() == 2) {
            sharePoster(shareModel);
        }
    }


    /**
     * 分享海报
     *
     * @param shareNativeModel
     */

    public void sharePoster(NativeShareModel shareNativeModel) {

        CommonH5Activity commonH5Activity = mCommonH5Activity.get();
        // Returns early if the activity has been collected or the JSON produced no model, so no
        // permission prompt is shown in those cases.
        if (ObjectUtils.isNull(commonH5Activity) || ObjectUtils.isNull(shareNativeModel)) {
            return;
        }

        // Bridge methods run on the WebView's bridge thread; the dialog, views and image load
        // need the main thread.
        commonH5Activity.runOnUiThread(() -> XXPermissions.with(commonH5Activity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant stops the flow here: the poster is built only when every
                        // permission in the storage group is granted, and no message is shown
                        // otherwise.
                        if (!allGranted) {
                            return;
                        }
                        buildShareImg(commonH5Activity, shareNativeModel);
                    }

                }));

    }

    private void buildShareImg(CommonH5Activity commonH5Activity, NativeShareModel shareModel) {
        commonH5Activity.showProgressDialog("正在保存图片");
        // Inflated with no parent and never attached in this code, so the layout exists only to be
        // rendered into the poster bitmap.
        View shareImgView = commonH5Activity.getLayoutInflater().inflate(R.layout.alliance_view_share_poster, null);
        ImageView coverIv = shareImgView.findViewById(R.id.iv_share);
        ImageView qrCodeIv = shareImgView.findViewById(R.id.iv_ercode);
        // The QR code encodes shareH5 at 420×420 pixels and is set synchronously, so it is already
        // in place when the cover image arrives.
        qrCodeIv.setImageBitmap(QrCodeUtil.createQrCode(shareModel.getShareH5(), 420, 420, null));
        Logger.d("shareModel::::::" + shareModel.toString());
        Glide.with(commonH5Activity)
                .load(ImageUrlUtil.toFullUrl(shareModel.getShareUrl()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        coverIv.setImageDrawable(resource);
                        // The bitmap is captured only after the cover drawable has been set;
                        // capturing earlier would leave the cover out. Its size is 376×690 dp,
                        // converted to pixels with the device density.
                        savePoster(commonH5Activity, BitmapUtil.createViewBitmap(shareImgView, DensityUtil.dp2px(commonH5Activity, 376), DensityUtil.dp2px(commonH5Activity, 690)));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed cover load ends the flow here: the progress dialog is dismissed
                        // with a message and no poster is saved.
                        commonH5Activity.dismissLoadingProgress("参数异常");
                    }
                });
    }

    private void savePoster(CommonH5Activity commonH5Activity, Bitmap shareBitmap) {
        commonH5Activity.dismissLoadingProgress();
        // The file name comes from FileUtil.getPictureName with the prefix "poster". PosterDialog
        // is given the saved file, not the bitmap.
        File posterPath = GoodsUtil.saveBitmapToFile(commonH5Activity, shareBitmap, FileUtil.getPictureName("poster"));
        new PosterDialog(commonH5Activity).setImage(posterPath).build().show();
    }


    @JavascriptInterface
    public void obtainUserInfo(Object object, CompletionHandler<String> resultCallback) {
        // Answers at once with whatever UserManager holds now, serialized to JSON.
        // bridgeTaobaoAuth is the path that refreshes this data through the activity.
        FHUserInfoModel userInfoModel = UserManager.getInstance().getUserInfo();
        resultCallback.complete(Gsons.getInstance().toJson(userInfoModel));
    }


    @JavascriptInterface
    public void bridgeTaobaoAuth(Object object, CompletionHandler<String> handler) {
        AuthHelper.getInstance().getHelper("taobao").login(new TaobaoAuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                // After a successful login, user info is reloaded on the UI thread through the
                // activity, and AllianceUserInfoPresenter completes handler with "1" or "0". If
                // the activity is already gone, handler is never completed.
                if (mCommonH5Activity.get() != null) {
                    mCommonH5Activity.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //                    授权成功后重新获取用户信息
                            mCommonH5Activity.get().obtainInfo(handler);
                        }
                    });

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A login failure answers "0" directly; code and msg are not passed to the page.
                handler.complete("0");
            }
        }, mCommonH5Activity.get());

    }

    @JavascriptInterface
    public void bridgeOpenTaobaoPage(Object object) {
        // The page's payload string is passed as the URL to open, together with the current
        // activity.
        AuthHelper.getInstance().getHelper("taobao").openTaobaoUrl(mCommonH5Activity.get(), object.toString());
    }

    @JavascriptInterface
    public void bridgeCopyText(Object object, CompletionHandler<String> handler) {
        Logger.d("bridgeCopyText:" + object.toString());
        StringUtil.copyText(object.toString(), false);
        // Completes with "1" unconditionally after the copy call, so the page never receives a
        // failure signal from this method.
        handler.complete("1");
    }

    //bridgeSavePicture  下载图片并保存到本地
    @JavascriptInterface
    public void bridgeSavePicture(Object object) {
        Logger.d("bridgeSavePicture:" + object.toString());
        CommonH5Activity commonH5Activity = mCommonH5Activity.get();
        final String bitmapUrl = object.toString();
        // An empty URL returns before any permission request or progress dialog is shown.
        if (TextUtils.isEmpty(bitmapUrl)) {
            return;
        }

        commonH5Activity.runOnUiThread(() -> XXPermissions.with(commonH5Activity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        commonH5Activity.showProgressDialog();
                        Glide.with(commonH5Activity)
                                .load(ImageUrlUtil.toFullUrl(bitmapUrl))
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        String pictureName = FileUtil.getPictureName("erCode");
                                        // The drawable is converted to a bitmap and saved under a
                                        // name with the prefix "erCode". The saved path is
                                        // included in the dismissal message.
                                        File pictureFile = GoodsUtil.saveBitmapToFile(commonH5Activity, DrawableUtil.drawableToBitmap(resource), pictureName);
                                        commonH5Activity.dismissLoadingProgress("保存成功" + pictureFile.getPath());
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        commonH5Activity.dismissLoadingProgress("参数异常");
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                }));


    }

    @JavascriptInterface
    public void callNativePay(Object object, CompletionHandler<String> handler) {
        Logger.d("jsPayJson:::" + object);
        JsPayModel jsPayModel = Gsons.getInstance().fromJson(object.toString(), JsPayModel.class);
        // payChannel chooses the route. Channel 3 calls WechatPayTools with the app id, partner
        // id, nonce, sign and prepay id taken from payData. Channel 2 calls AlipayTools with only
        // the alipay sign. Any other value does nothing and never completes handler.
        PayDataModel payDataModel = jsPayModel.getPayData();
        if (3 == jsPayModel.getPayChannel()) {

            //微信app支付
            WechatPayTools.wechatPayApp(mCommonH5Activity.get(), payDataModel.getAppId(), payDataModel.getPartnerId(), payDataModel.getNonceStr(), payDataModel.getPaySign(), payDataModel.getPrepayId(), new PayCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    checkPayStatus(code, "微信支付", handler);
                }
            });

        } else if (2 == jsPayModel.getPayChannel()) {
            //支付宝app支付
            AlipayTools.pay(mCommonH5Activity.get(), payDataModel.getAlipaySign(), (code, msg) -> checkPayStatus(code, "支付宝支付", handler));

        }
    }

    private void checkPayStatus(int code, String payChannelTitle, CompletionHandler<String> handler) {
        Logger.d("code:::::" + code + "  msg::::" + payChannelTitle);
        // Both payment callbacks are folded into one three-way answer for the page: 0 or 9000
        // gives "1", 6001 or 4 gives "2", and anything else gives "0". For example, code 6001 from
        // the AlipayTools callback completes "2". The channel title is only logged.
        if (code == 0 || code == 9000) {
            handler.complete("1");
        } else if (code == 6001 || code == 4) {
            handler.complete("2");
        } else {
            handler.complete("0");
        }
    }

}

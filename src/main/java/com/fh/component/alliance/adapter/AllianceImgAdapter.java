/*
 * Shows detail pictures at full screen width, sizing each row's height from the picture's own
 * width and height. It loads a reduced-size bitmap through Glide into the image view.
 */
package com.fh.component.alliance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceDetailPicsModel;

import unnamed.DensityUtil;
import unnamed.ImageUrlUtil;
import unnamed.R;

/**
 * 联盟详情图片adapter
 */
public class AllianceImgAdapter extends BaseQuickAdapter<AllianceDetailPicsModel, BaseViewHolder> {

    private int imageWidth;

    public AllianceImgAdapter(Context context) {
        super(R.layout.alliance_adapter_detail_img);
        // The screen width is read once at construction and used for every row.
        this.imageWidth = DensityUtil.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceDetailPicsModel item) {
        AppCompatImageView ivImg = helper.getView(R.id.iv_detail);
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        // Height keeps the aspect ratio. For example, screen 1080 and a 750×1500 picture give
        // ratio 0.5 and height 2160.
        float imageRatio = (float) item.getWidth() / item.getHeight();
        layoutParams.height = (int) (imageWidth / imageRatio);
        layoutParams.width = imageWidth;

        // The bitmap is decoded at two thirds of the display size (720×1440 in that example). It
        // skips the memory cache while caching everything on disk.
        Glide.with(mContext).load(ImageUrlUtil.toFullUrl(item.getImg()))
                .override((int) (imageWidth / 1.5f), (int) (layoutParams.height / 1.5))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivImg);

        // The new width and height take effect only once the params are set back on the view.
        ivImg.setLayoutParams(layoutParams);
    }
}

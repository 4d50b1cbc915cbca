/*
 * Adapts an ad image to the banner widget: bannerUrl returns the inherited image url, so a null
 * img gives a null url.
 */
package com.fh.component.alliance.model;

import com.welroria.common.model.AppAdImgModel;

import unnamed.BannerUrlProvider;

/**
 * description ：首页顶部轮播图（displayData.Carousel.Top）
 */
public class TopBannerModel extends AppAdImgModel implements BannerUrlProvider {

    @Override
    public String bannerUrl() {
        return getImg();
    }
}

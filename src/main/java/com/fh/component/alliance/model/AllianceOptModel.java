/*
 * Wraps one image address and returns it unchanged as the banner URL through bannerUrl().
 */
package com.fh.component.alliance.model;

import unnamed.BannerUrlProvider;

public class AllianceOptModel implements BannerUrlProvider {

    private String imgCover; // banner 图片地址

    public AllianceOptModel(String imgCover) {
        this.imgCover = imgCover;
    }

    @Override
    public String bannerUrl() {
        return imgCover;
    }
}

/*
 * Groups the promotion home page data: display data that holds a carousel of top banners, a
 * category list, a hot-recommend list and a module list. Every member is reached through getters
 * and setters that contain no logic.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：推广联盟 首页 主类
 */
public class AllianceMainModel {

    private DisplayDataBean displayData;
    private List<AllianceCategory> goodsTypeList; // 分类目录
    /**
     * Its accessors are named getHotRecommendList and setHotRecommendList rather than after the
     * field, so anything that goes by accessor names sees the property as hotRecommendList.
     */
    private List<AllianceHotRecommendModel> hotRecommendCategoryList;
    private List<AllianceModuleModel> moduleList; // 精选推荐

    public DisplayDataBean getDisplayData() {
        return displayData;
    }

    public void setDisplayData(DisplayDataBean displayData) {
        this.displayData = displayData;
    }

    public List<AllianceCategory> getGoodsTypeList() {
        return goodsTypeList;
    }

    public void setGoodsTypeList(List<AllianceCategory> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    public List<AllianceHotRecommendModel> getHotRecommendList() {
        return hotRecommendCategoryList;
    }

    public void setHotRecommendList(List<AllianceHotRecommendModel> hotRecommendCategoryList) {
        this.hotRecommendCategoryList = hotRecommendCategoryList;
    }

    public List<AllianceModuleModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<AllianceModuleModel> moduleList) {
        this.moduleList = moduleList;
    }


    public static class DisplayDataBean {

        private CarouselBean Carousel;

        public CarouselBean getCarousel() {
            return Carousel;
        }

        public void setCarousel(CarouselBean Carousel) {
            this.Carousel = Carousel;
        }

        public static class CarouselBean {

            private List<TopBannerModel> Top;

            public List<TopBannerModel> getTop() {
                return Top;
            }

            public void setTop(List<TopBannerModel> Top) {
                this.Top = Top;
            }

            public CarouselBean() {
            }

            /**
             * readList appends into the list it is given, so a fresh ArrayList is created first.
             * TopBannerModel's class loader is passed so that its items can be instantiated.
             */
            protected CarouselBean(Parcel in) {
                Top = new ArrayList<>();
                in.readList(Top, TopBannerModel.class.getClassLoader());
            }

        }
    }


}

/*
 * Holds ad images grouped by position. One CarouselBean, reached through getCarousel, keeps three
 * lists of AppAdImgModel (top, middle and bottom). Nothing here fills or checks these lists, so
 * any of them can be null.
 */
package com.welroria.common.model;

import java.util.List;

public class AppAdModel {

    private CarouselBean Carousel;

    public CarouselBean getCarousel() {
        return Carousel;
    }

    public void setCarousel(CarouselBean Carousel) {
        this.Carousel = Carousel;
    }

    public static class CarouselBean {
        private List<AppAdImgModel> Middle;
        private List<AppAdImgModel> Top;

        /**
         * This field starts lowercase, unlike Middle and Top. setBottom writes it from a parameter
         * named Bottom, and getBottom reads it back.
         */
        private List<AppAdImgModel> bottom;

        public List<AppAdImgModel> getMiddle() {
            return Middle;
        }

        public void setMiddle(List<AppAdImgModel> Middle) {
            this.Middle = Middle;
        }

        public List<AppAdImgModel> getBottom() {
            return bottom;
        }

        public void setBottom(List<AppAdImgModel> Bottom) {
            this.bottom = Bottom;
        }

        public List<AppAdImgModel> getTop() {
            return Top;
        }

        public void setTop(List<AppAdImgModel> top) {
            Top = top;
        }
    }
}

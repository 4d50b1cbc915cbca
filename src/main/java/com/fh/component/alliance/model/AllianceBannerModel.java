/*
 * Mutable bean for one module banner: its image, its background color and where a tap goes.
 * jumpParam names the target page and paramVal carries its argument; paramVal is kept as Object so
 * that any JSON shape deserializes into it.
 */
package com.fh.component.alliance.model;

/**
 * description ：模块横幅
 */
public class AllianceBannerModel {
    private String img;
    private String color;
    private Object paramVal;
    private String jumpParam;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Object getParamVal() {
        return paramVal;
    }

    public void setParamVal(Object paramVal) {
        this.paramVal = paramVal;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }
}

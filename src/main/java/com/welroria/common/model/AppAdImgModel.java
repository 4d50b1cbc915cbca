/*
 * Read-only carousel item holding an image, a jump key and that key's parameter.
 */
package com.welroria.common.model;

/**
 * One ad image of a carousel. paramVal stays an Object: Gson reads it as a LinkedTreeMap, which
 * JumpUtil.jumpPage(String, Object, BaseActivity) takes apart.
 */
public class AppAdImgModel {
    private String img;
    private String jumpParam;
    /**
     * Check its runtime type before casting it.
     */
    private Object paramVal;

    public String getImg() {
        return img;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public Object getParamVal() {
        return paramVal;
    }
}

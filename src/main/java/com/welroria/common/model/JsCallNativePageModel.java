/*
 * Pairs a raw jumpParam string with an AppJumpParam of separate values. Neither field is filled or
 * checked here, so both may be null.
 */
package com.welroria.common.model;

/**
 * js 方式 调用原生页面
 */

public class JsCallNativePageModel {

    private String jumpParam;
    private AppJumpParam paramVal;

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public AppJumpParam getParamVal() {
        return paramVal;
    }

    public void setParamVal(AppJumpParam paramVal) {
        this.paramVal = paramVal;
    }
}

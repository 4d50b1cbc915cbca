/*
 * Plain bean of eight nullable String fields: activity, privilege catalog, goods, psId and occ
 * catalog, type and entry ids, plus a URL. JsCallNativePageModel embeds one as paramVal.
 */
package com.welroria.common.model;

/**
 * 链接包含的参数
 */

public class AppJumpParam {
    /**
     * Every field starts null, and no setter validates its input. A caller must check each field
     * it needs, because any subset may be set.
     */
    private String activityId;
    private String privilegeCatalogId;
    private String goodsId;
    private String psId;
    private String url;
    private String occCatalogId;
    private String occCatalogTypeId;
    private String occId;

    public String getOccCatalogId() {
        return occCatalogId;
    }

    public void setOccCatalogId(String occCatalogId) {
        this.occCatalogId = occCatalogId;
    }

    public String getOccCatalogTypeId() {
        return occCatalogTypeId;
    }

    public void setOccCatalogTypeId(String occCatalogTypeId) {
        this.occCatalogTypeId = occCatalogTypeId;
    }

    public String getOccId() {
        return occId;
    }

    public void setOccId(String occId) {
        this.occId = occId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPrivilegeCatalogId() {
        return privilegeCatalogId;
    }

    public void setPrivilegeCatalogId(String privilegeCatalogId) {
        this.privilegeCatalogId = privilegeCatalogId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }
}

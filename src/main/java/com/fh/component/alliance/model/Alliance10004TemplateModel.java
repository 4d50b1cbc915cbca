/*
 * Builds a TEMPLATE_10004 entry holding a single banner, read from the map of the first element in
 * the module's untyped banners list into an AllianceBannerModel with its image, jump parameter and
 * parameter value. When banners is not an ArrayList or is empty, no banner is made.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class Alliance10004TemplateModel implements MultiItemEntity {
    private AllianceModuleModel mAllianceModuleModel;
    private AllianceBannerModel allianceBannerModel;

    public Alliance10004TemplateModel(AllianceModuleModel allianceModuleModel) {
        this.mAllianceModuleModel = allianceModuleModel;
        Object banners = this.mAllianceModuleModel.getBanners();
        if (banners instanceof ArrayList) {
            ArrayList<Object> listMap = (ArrayList<Object>) banners;
            // Only index 0 is read; any further entries in the list are ignored.
            if (listMap.size() > 0) {
                Object bannerObj = listMap.get(0);
                allianceBannerModel = new AllianceBannerModel();
                LinkedTreeMap<String, Object> itemMap = (LinkedTreeMap<String, Object>) bannerObj;
                allianceBannerModel.setImg((String) itemMap.get("img"));
                allianceBannerModel.setParamVal(itemMap.get("paramVal"));
                allianceBannerModel.setJumpParam((String) itemMap.get("jumpParam"));
            }

        }
    }

    public AllianceModuleModel getAllianceModuleModel() {
        return mAllianceModuleModel;
    }

    /**
     * Returns the whole banner model, not just the image URL, and returns null when no banner was
     * built.
     */
    public AllianceBannerModel getBannerImgSrc() {
        return allianceBannerModel;
    }

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.TEMPLATE_10004;
    }
}

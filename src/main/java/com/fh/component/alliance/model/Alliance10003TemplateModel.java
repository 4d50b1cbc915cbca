/*
 * Builds a TEMPLATE_10003 banner entry from an AllianceModuleModel whose banners arrive untyped,
 * as a Gson-parsed list of LinkedTreeMap entries. The constructor converts each map into an
 * AllianceBannerModel and records its image URL in a parallel list, so both lists keep the same
 * order and length. The background colour is taken from the module.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class Alliance10003TemplateModel implements MultiItemEntity {
    private AllianceModuleModel mAllianceModuleModel;
    private ArrayList<AllianceBannerModel> mBanners;
    private ArrayList<String> mBannerUrls;
    private String bgColor;

    public Alliance10003TemplateModel(AllianceModuleModel allianceModuleModel) {
        // Both lists are created before any checks, so a module without banners still yields empty
        // lists rather than null.
        mBanners = new ArrayList<>();
        mBannerUrls = new ArrayList<>();
        this.mAllianceModuleModel = allianceModuleModel;
        Object banners = this.mAllianceModuleModel.getBanners();
        // A banners value that is not an ArrayList, including null, leaves both lists empty.
        if (banners instanceof ArrayList) {
            ArrayList<Object> listMap = (ArrayList<Object>) banners;
            int size = listMap.size();
            for (int i = 0; i < size; i++) {
                Object banner = listMap.get(i);
                // Elements that are not maps are skipped, so they add nothing to either list and
                // the two lists stay index-aligned.
                if (banner instanceof LinkedTreeMap) {
                    AllianceBannerModel bannerModel = new AllianceBannerModel();
                    LinkedTreeMap<String, Object> itemMap = (LinkedTreeMap<String, Object>) banner;
                    bannerModel.setImg((String) itemMap.get("img"));
                    bannerModel.setColor((String) itemMap.get("color"));
                    // paramVal is kept as whatever Gson parsed; a JSON number, for example,
                    // arrives as a Double.
                    bannerModel.setParamVal(itemMap.get("paramVal"));
                    bannerModel.setJumpParam((String) itemMap.get("jumpParam"));
                    mBannerUrls.add((String) itemMap.get("img"));
                    mBanners.add(bannerModel);
                }
            }
        }
        bgColor = allianceModuleModel.getColor();
    }

    public String getBgColor() {
        return bgColor;
    }

    public AllianceModuleModel getAllianceModuleModel() {
        return mAllianceModuleModel;
    }

    public ArrayList<AllianceBannerModel> getBanners() {
        return mBanners;
    }

    public ArrayList<String> getBannerUrls() {
        return mBannerUrls;
    }

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.TEMPLATE_10003;
    }
}

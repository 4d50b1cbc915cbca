/*
 * Wraps a list of AllianceHotRecommendModel as a single multi-type list row, so the whole
 * recommendation group renders as one item of the main recommend type.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AllianceTopCategoryModel implements MultiItemEntity {
    private List<AllianceHotRecommendModel> allianceHotRecommendModels;

    public AllianceTopCategoryModel(List<AllianceHotRecommendModel> allianceHotRecommendModels) {
        // Stores the caller's list reference directly, so later changes the caller makes to that
        // list show through the getter.
        this.allianceHotRecommendModels = allianceHotRecommendModels;
    }

    public List<AllianceHotRecommendModel> getAllianceHotRecommendModels() {
        return allianceHotRecommendModels;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter uses this constant to pick the layout for the row.
        return AllianceItemTypeModel.ALLIANCE_MAIN_RECOMMEND;
    }
}

/*
 * Represents a waterfall goods row in a multi-type list. It is pre-filled with seven placeholder
 * items and reports the waterfall item type to the adapter.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class AllianceWaterFallGoodsModel implements MultiItemEntity {
    private List<AllianceWaterFallGoodsItemModel> models = new ArrayList<>();

    /**
     * Adds seven empty AllianceWaterFallGoodsItemModel instances. That class has no fields, so
     * these entries only set how many cells the row has.
     */
    public AllianceWaterFallGoodsModel() {
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
        models.add(new AllianceWaterFallGoodsItemModel());
    }

    /**
     * Returns the internal list itself, not a copy, so callers that add or remove entries change
     * this model's contents.
     */
    public List<AllianceWaterFallGoodsItemModel> getModels() {
        return models;
    }

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.ALLIANCE_TYPE_WATERFALL_GOODS;
    }
}

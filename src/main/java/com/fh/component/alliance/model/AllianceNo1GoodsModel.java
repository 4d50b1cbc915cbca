/*
 * Marks a multi-type list row whose item type is ALLIANCE_TYPE_NO1, and it holds no data of its
 * own.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * description ：第一视图的信息  采用多条目的布局 所以传入的类型实现条目
 */
public class AllianceNo1GoodsModel implements MultiItemEntity {

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.ALLIANCE_TYPE_NO1;
    }

}

/*
 * Adapts an AllianceModuleModel into a TEMPLATE_10002 list entry carrying a title, a jump title
 * and a list of time entries. The times come from the module's field1 as a comma-separated string,
 * split once in the constructor.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Arrays;

public class Alliance10002TemplateModel implements MultiItemEntity {

    private AllianceModuleModel mAllianceModuleModel;
    private String mTitle;
    private String mJumpTitle;
    private ArrayList<String> timeLines;

    public Alliance10002TemplateModel(AllianceModuleModel allianceModuleModel) {
        this.mAllianceModuleModel = allianceModuleModel;
        mTitle = allianceModuleModel.getTitle();
        mJumpTitle = allianceModuleModel.getJumpTitle();
        // For example, "10:00,12:00" yields two entries, and an empty field1 yields one empty
        // string. Because split drops trailing empty parts, "a,," gives just one entry.
        String[] times = allianceModuleModel.getField1().split(",");
        // Copying into a new ArrayList gives a resizable list, unlike the fixed-size view that
        // Arrays.asList returns.
        timeLines = new ArrayList<>(Arrays.asList(times));
    }

    public AllianceModuleModel getAllianceModuleModel() {
        return mAllianceModuleModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getJumpTitle() {
        return mJumpTitle;
    }

    public ArrayList<String> getTimeLines() {
        return timeLines;
    }

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.TEMPLATE_10002;
    }
}

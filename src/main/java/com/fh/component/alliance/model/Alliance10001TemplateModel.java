/*
 * Wraps an AllianceModuleModel as a TEMPLATE_10001 entry for a multi-type list. The constructor
 * copies the title, jump title, jump parameter and its value out of the module once. Later changes
 * to the module therefore do not show in these getters, while getAllianceModuleModel still returns
 * the module itself.
 */
package com.fh.component.alliance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Alliance10001TemplateModel implements MultiItemEntity {
    private AllianceModuleModel mAllianceModuleModel;
    private String mTitle;
    private String mJumpTitle;
    private String jumpPage;
    private Object jumpPageValue;

    public Alliance10001TemplateModel(AllianceModuleModel allianceModuleModel) {
        mAllianceModuleModel = allianceModuleModel;
        mTitle = mAllianceModuleModel.getTitle();
        mJumpTitle = mAllianceModuleModel.getJumpTitle();
        // The module's jump parameter is stored as the page to open, and paramVal is kept untyped
        // as its argument.
        jumpPage = mAllianceModuleModel.getJumpParam();
        jumpPageValue = mAllianceModuleModel.getParamVal();
    }


    public String getJumpPage() {
        return jumpPage;
    }

    public Object getJumpPageValue() {
        return jumpPageValue;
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

    @Override
    public int getItemType() {
        return AllianceItemTypeModel.TEMPLATE_10001;
    }
}

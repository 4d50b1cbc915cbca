/*
 * View contract for the link screen, adding the success callback for a conversion result.
 */
package com.fh.component.usercenter.mvp.link;

import com.fh.component.usercenter.model.UcLinkModel;
import com.welroria.common.base.BaseView;

/**
 * The failure callback onLoadFail comes from BaseView, not from here.
 */
public interface UcLinkHandle extends BaseView {

    void showLink(UcLinkModel ucLinkModel);

}

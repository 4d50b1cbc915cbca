/*
 * View contract through which the presenter delivers the loaded invite posters to the screen.
 */
package com.fh.component.usercenter.mvp.invite;

import com.fh.component.usercenter.model.InvitePosterModel;
import com.welroria.common.base.BaseView;

import java.util.List;

public interface UcInviteHandle extends BaseView {
    void showPosters(List<InvitePosterModel> posters);
}

/*
 * View contract told once the share-goods task completion request succeeds.
 */
package com.fh.component.alliance.mvp.finishtask;

import com.welroria.common.base.BaseView;

public interface FinishTaskHandle extends BaseView {
    void onFinishTaskDone();
}

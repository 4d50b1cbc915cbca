/*
 * View callbacks for the task page: its data, the next award after signing in, and a collected
 * award.
 */
package com.fh.component.task.mvp.main;

import com.fh.component.task.model.FHTaskModel;
import com.welroria.common.base.BaseView;

public interface FHTaskHandle extends BaseView {
    void onTaskInfo(FHTaskModel taskModel);

    void onMarkSucceed(String nextAward);

    void onReceiveAwardSucceed();
}

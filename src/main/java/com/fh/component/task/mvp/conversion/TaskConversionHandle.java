/*
 * Callbacks the exchange presenter uses to give TaskConversionActivity the exchange result and the
 * page data.
 */
package com.fh.component.task.mvp.conversion;

import com.fh.component.task.model.TaskConversionModel;
import com.welroria.common.base.BaseView;

public interface TaskConversionHandle extends BaseView {

    void conversionSucceed();

    void onTaskConversionData(TaskConversionModel conversionModel);
}

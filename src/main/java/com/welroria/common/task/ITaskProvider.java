/*
 * ARouter provider contract with one method that runs a task against a given BaseActivity.
 */
package com.welroria.common.task;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welroria.common.base.BaseActivity;

public interface ITaskProvider extends IProvider {

    void runTask(BaseActivity baseActivity);
}

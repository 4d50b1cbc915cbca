/*
 * Works like ITaskProvider, but runTask also receives a link URL string along with the
 * BaseActivity.
 */
package com.welroria.common.task;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welroria.common.base.BaseActivity;

public interface ITaskProviderV2 extends IProvider {

    void runTask(BaseActivity baseActivity, String linkUrl);
}

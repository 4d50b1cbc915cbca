/*
 * Extends BaseView with a single no-argument callback, onSucceed, that signals success.
 */
package com.welroria.common.common.presenter;

import com.welroria.common.base.BaseView;

public interface SucceedHandle extends BaseView {
    void onSucceed();
}

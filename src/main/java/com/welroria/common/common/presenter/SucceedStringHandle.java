/*
 * Marker interface extending BaseView that declares no further methods.
 */
package com.welroria.common.common.presenter;

import com.welroria.common.base.BaseView;

public interface SucceedStringHandle extends BaseView {
}

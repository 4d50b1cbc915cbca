/*
 * Marker interface extending BaseView; it declares no methods of its own.
 */
package com.welroria.common.common.presenter;

import com.welroria.common.base.BaseView;

public interface SucceedModelHandle extends BaseView {
}

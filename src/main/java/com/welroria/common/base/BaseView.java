/*
 * Callback through which a presenter reports a load failure message.
 */
package com.welroria.common.base;

public interface BaseView {
    void onLoadFail(String msg);
}

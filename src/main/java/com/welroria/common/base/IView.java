/*
 * Page-state and message methods; BaseFragment implements them with LoadSir pages and short
 * toasts.
 */
package com.welroria.common.base;

public interface IView {
    void showPageLoading();

    void showPageEmpty();

    void showPageError();

    void showPageContent();

    void showMsg(int msgId);

    void showMsg(String message);

    void showError(int errorId);

    void showError(String error);

}

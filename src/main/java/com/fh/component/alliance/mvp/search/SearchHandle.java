/*
 * View contract for search screens: it receives suggestion strings and hot search words to show,
 * plus the base view callbacks.
 */
package com.fh.component.alliance.mvp.search;

import com.welroria.common.base.BaseView;

import java.util.List;

public interface SearchHandle extends BaseView {
    void showSuggestions(List<String> suggestionList);

    void showHotWords(List<String> hotKeyList);
}

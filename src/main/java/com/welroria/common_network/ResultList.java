/*
 * Only getters exist, so the fields are filled from outside the class: list stays null and pages
 * and total stay 0 unless filled.
 */
package com.welroria.common_network;

import java.util.List;

/**
 * One page of a paged reply: {"list": [...], "pages": N, "total": M}.
 */
public class ResultList<T> {
    private List<T> list;
    private int pages;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}

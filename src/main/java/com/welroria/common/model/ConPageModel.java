/*
 * Carries paging state for list requests; the page can be set and the size is fixed.
 */
package com.welroria.common.model;

/**
 * Body of a paged list request: pageNum is 1-based, limit is the page size (20 rows).
 * Request models with filter keys extend it.
 */
public class ConPageModel {
    private int pageNum = 1;
    /**
     * No setter, so every subclass request asks for 20 rows.
     */
    private int limit = 20;

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Page 3 with limit 20 asks for rows 41 to 60.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLimit() {
        return limit;
    }
}

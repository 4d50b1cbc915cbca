/*
 * Raw nested string lists from the response; this class does not check the length of the inner
 * lists.
 */
package com.fh.component.alliance.model;

import java.util.List;

/**
 * description ：搜索联想词：result 的每一项为 [联想词, 数量]
 */
public class AllianceSearchModel {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}

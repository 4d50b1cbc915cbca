/*
 * Response bean holding the hot search words; the list is null when the response omits the field.
 */
package com.fh.component.alliance.model;

import java.util.List;

/**
 * description ：联盟热搜词
 */
public class AllianceHotKeyModel {
    private List<String> hotWords;

    public List<String> getHotWords() {
        return hotWords;
    }
}

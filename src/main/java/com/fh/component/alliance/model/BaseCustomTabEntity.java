/*
 * Immutable tab entry; the tab layout reads the title and both icons through the CustomTabEntity
 * getters. The icons are int resource ids, fixed at construction, and no setters exist.
 */
package com.fh.component.alliance.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * description ：CommonTabLayout 的标签：标题与选中/未选中图标
 */
public class BaseCustomTabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public BaseCustomTabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}

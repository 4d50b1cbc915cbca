package com.fh.component.alliance.model;

/**
 * Description: 搜索热门model
 */
public class HotKeyModel {
}

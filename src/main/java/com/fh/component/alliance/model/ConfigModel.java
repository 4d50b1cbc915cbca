/*
 * Holds two string settings, bindPhone and taobaoAuthUrl, with plain getters and setters. Both
 * stay null until set.
 */
package com.fh.component.alliance.model;

public class ConfigModel {
    private String bindPhone;
    private String taobaoAuthUrl;
    public String getBindPhone() {
        return bindPhone;
    }
    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }
	public String getTaobaoAuthUrl() {
		return taobaoAuthUrl;
	}
	public void setTaobaoAuthUrl(String taobaoAuthUrl) {
		this.taobaoAuthUrl = taobaoAuthUrl;
	}
    
}

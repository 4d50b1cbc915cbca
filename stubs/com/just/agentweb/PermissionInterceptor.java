// Stand-in for AgentWeb (com.just.agentweb.PermissionInterceptor): asked before a page gets a
// permission (action "location" for geolocation); true means the app handles it and the page is refused.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}

/*
 * Read-only holder of the update check answer, with the newer version's apkUrl and des in a nested
 * bean.
 */
package com.fh.component.usercenter.model;

/**
 * Update check answer. lastVersion is null when the installed version is current; updateType "1"
 * is optional, "2" forced.
 */
public class AppUpdateModel {

    /**
     * Null when the installed version is current, so check getLastVersion() before reaching
     * apkUrl.
     */
    private LastVersionBean lastVersion;
    /**
     * Compare as text, e.g. "2".equals(updateType), which is false for null.
     */
    private String updateType;

    public LastVersionBean getLastVersion() {
        return lastVersion;
    }

    public String getUpdateType() {
        return updateType;
    }

    public static class LastVersionBean {
        private String apkUrl;
        private String des;

        public String getApkUrl() {
            return apkUrl;
        }

        public String getDes() {
            return des;
        }
    }
}

/*
 * Groups int constants into three nested holder classes. Every constant is a static final int with
 * a constant initializer. Java therefore copies the value into each class that reads it at compile
 * time. Changing a number here only reaches those readers once they are recompiled.
 */
package unnamed;

public final class VersionCheckR {
    /**
     * The holders are final static nested classes, so their constants are read as
     * VersionCheckR.LayoutRes.name, StringRes.name or IdRes.name, and the holders are never
     * subclassed.
     */
    public final static class LayoutRes {
        public static final int downloading_layout = 2131493035;
    }

    public final static class StringRes {
        public static final int app_name = 2131755113;
        public static final int versionchecklib_cancel = 2131755305;
        public static final int versionchecklib_check_new_version = 2131755306;
        public static final int versionchecklib_confirm = 2131755307;
        public static final int versionchecklib_download_apkname = 2131755308;
        public static final int versionchecklib_download_fail = 2131755309;
        public static final int versionchecklib_download_fail_retry = 2131755310;
        public static final int versionchecklib_download_finish = 2131755311;
        public static final int versionchecklib_download_progress = 2131755312;
        public static final int versionchecklib_downloading = 2131755313;
        public static final int versionchecklib_progress = 2131755314;
        public static final int versionchecklib_retry = 2131755315;
        public static final int versionchecklib_version_service_runing = 2131755316;
        public static final int versionchecklib_write_permission_deny = 2131755317;
    }

    public final static class IdRes {
        /**
         * Unlike the other entries in this holder, these two names carry no versionchecklib_
         * prefix, and callers must use them exactly as written.
         */
        public static final int pb = 2131296874;
        public static final int tv_progress = 2131297286;
        public static final int versionchecklib_failed_dialog_cancel = 2131297384;
        public static final int versionchecklib_failed_dialog_retry = 2131297385;
        public static final int versionchecklib_loading_dialog_cancel = 2131297386;
        public static final int versionchecklib_version_dialog_cancel = 2131297387;
        public static final int versionchecklib_version_dialog_commit = 2131297388;
    }
}

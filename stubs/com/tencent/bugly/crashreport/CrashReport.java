// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): crash reporting is an
// outside service, so initialising it does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

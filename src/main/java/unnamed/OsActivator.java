/*
 * Sets up ARouter at start-up by filling its route cache first and then calling ARouter.init.
 * registerRouteTables checks which generated route table classes exist. It writes their full
 * names, together with the current version name and code, into the cache preferences. init must
 * run after this, so the order of the two calls in init matters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashSet;
import java.util.Set;

/**
 * Start-up step of the platform services: the router. ARouter finds its route tables either by
 * scanning the APK's dex files or, for an unchanged app version, from the class names cached in
 * its preferences ("SP_AROUTER_CACHE": ROUTER_MAP, LAST_VERSION_NAME, LAST_VERSION_CODE). The
 * committed tables are written there by name (as the arouter-register plugin would list them), so
 * ARouter.init loads them without a dex scan.
 */
public class OsActivator implements AppInitializer.Task {

    /**
     * The package and class prefix of the generated tables. Each TABLES entry is appended to it to
     * form a full class name.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$app", "Providers$$app",
            "Root$$componentalliance", "Providers$$componentalliance",
            "Root$$componentdiscount", "Providers$$componentdiscount",
            "Root$$componentrecommend", "Providers$$componentrecommend",
            "Root$$componenttask", "Providers$$componenttask",
            "Root$$componentusercenter", "Providers$$componentusercenter",
            "Interceptors$$common"};

    private final Application application;

    public OsActivator(Application application) {
        this.application = application;
    }

    @Override
    public void init(Context context) {
        registerRouteTables();
        ARouter.init(application);
    }

    private void registerRouteTables() {
        Set<String> tables = new HashSet<>();
        for (String table : TABLES) {
            try {
                // A table whose module is not part of this build is left out.
                Class.forName(ROUTES + table);
                // Only classes that loaded are added, so the stored set never names a table that
                // is absent from this build.
                tables.add(ROUTES + table);
            } catch (ClassNotFoundException e) {
                Logger.w("route table missing: " + table);
            }
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            SharedPreferences.Editor editor = application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit();
            // commit writes synchronously before it returns, so the cache is complete when
            // ARouter.init reads it in the next step.
            editor.putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, nothing is written, and ARouter.init finds no
            // tables stored by this step.
            Logger.e("route tables not registered: " + e.getMessage());
        }
    }
}

/*
 * Reads the channel name from the app's own manifest meta-data and falls back to a fixed default.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel reported to Umeng: the manifest meta-data UMENG_CHANNEL, or "official"
 * when the build declares none.
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both null checks are needed: metaData is null when the manifest declares no
            // meta-data, and getString gives null for a key that is missing or is not a string.
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Also reached when the package lookup throws, since the catch block is empty.
        return "official";
    }
}

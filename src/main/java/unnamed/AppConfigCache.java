/*
 * Keeps the app config model in memory and mirrors it into the default MMKV store under
 * "appConfig". It reloads the config once, when the lazily created singleton is first built. The
 * config getters return "" or 0 while no config is loaded. The goods id is read and written
 * straight through the store, while the auth URL is held only in memory and does not survive a
 * restart.
 */
package unnamed;

import com.welroria.common.model.AppConfigModel;
import com.tencent.mmkv.MMKV;

public class AppConfigCache {
    private static AppConfigCache instance;
    private MMKV store;
    private AppConfigModel appConfig;
    private String authUrl;

    private AppConfigCache() {
        store = MMKV.defaultMMKV();
        loadAppConfig();
    }

    public static AppConfigCache getInstance() {
        if (instance == null) {
            instance = new AppConfigCache();
        }
        return instance;
    }

    private void saveAppConfig() {
        store.encode("appConfig", appConfig);
    }

    private void loadAppConfig() {
        appConfig = store.decodeParcelable("appConfig", AppConfigModel.class);
    }


    public void setAppConfig(AppConfigModel appConfig) {
        // Memory is set first and then persisted, so later getters and the next process start see
        // the same config.
        this.appConfig = appConfig;
        saveAppConfig();
    }

    public void setGoodsId(String goodsId) {
        store.encode("goodsId", goodsId);
    }

    public String getGoodsId() {
        return store.decodeString("goodsId");
    }

    public String getTaobaoAuthUrl() {
        if (appConfig == null) {
            return "";
        }
        return appConfig.getTaobaoAuthUrl();
    }

    public String getCustomersLink() {
        if (appConfig == null) {
            return "";
        }
        return appConfig.getCustomersLink();
    }

    public void setAuthUrl(String url) {
        this.authUrl = url;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public long getAppConfigTimestamp() {
        if (appConfig == null) {
            return 0;
        }
        return appConfig.getTimestamp();
    }
}

/*
 * Package-private holder that builds one UserApi per instance at construction and hands it out.
 */
package unnamed;

import com.welroria.common_network.RetrofitCreateHelper;

class ConfigHolder {
    private final UserApi api;

    ConfigHolder() {
        api = RetrofitCreateHelper.createApi(UserApi.class, "https://api.example/");
    }

    UserApi getApi() {
        return api;
    }
}

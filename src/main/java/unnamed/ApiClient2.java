package unnamed;

import com.welroria.common_network.RetrofitCreateHelper;

/**
 * Holds the promote tab's API, created once on first use. getInstance and getApi return the same
 * API.
 */
public class ApiClient2 {

    private static RecommendApi api;

    private ApiClient2() {

    }

    public static RecommendApi getInstance() {
        if (api == null) {
            synchronized (ApiClient2.class) {
                if (api == null) {
                    api = RetrofitCreateHelper.createApi(RecommendApi.class, "https://api.example/");
                }
            }
        }
        return api;
    }

    public static RecommendApi getApi() {
        return getInstance();
    }
}

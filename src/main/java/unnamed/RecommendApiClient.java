/*
 * Creates the RecommendApi through RetrofitCreateHelper on the first call and returns that object
 * afterwards. The null check is repeated under the class lock, so concurrent first calls still
 * create only one.
 */
package unnamed;

import com.welroria.common_network.RetrofitCreateHelper;

/**
 * Holds the promote tab's API, created once on first use. getInstance and getApi return the same
 * API.
 */
public class RecommendApiClient {

    private static RecommendApi api;

    private RecommendApiClient() {

    }

    public static RecommendApi getInstance() {
        if (api == null) {
            synchronized (RecommendApiClient.class) {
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

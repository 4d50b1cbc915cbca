/*
 * Same lazy, double-checked singleton as AllianceApi, but for DiscountApi; the private constructor
 * prevents instances.
 */
package unnamed;

import com.fh.component.discount.api.DiscountApi;
import com.welroria.common_network.RetrofitCreateHelper;

/**
 * Holder of the privilege API, created once on the first call.
 */
public class ApiClient {

    private static DiscountApi discountApi;

    private ApiClient() {
    }

    public static DiscountApi getInstance() {
        if (discountApi == null) {
            synchronized (ApiClient.class) {
                // Checked again under the class lock, so concurrent first callers build only one
                // DiscountApi.
                if (discountApi == null) {
                    discountApi = RetrofitCreateHelper.createApi(DiscountApi.class, "https://api.example/");
                }
            }
        }
        return discountApi;
    }
}

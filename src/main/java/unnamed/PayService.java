/*
 * Creates the PayApi through RetrofitCreateHelper on the first getInstance call and returns that
 * same object afterwards. The null check is repeated under the class lock, so two first calls
 * racing each other still create only one.
 */
package unnamed;

import com.fh.common.payment.api.PayApi;
import com.welroria.common_network.RetrofitCreateHelper;

/**
 * Holder of the payment API, created once on the first call.
 */
public class PayService {

    private static PayApi payApi;

    private PayService() {
    }

    public static PayApi getInstance() {
        if (payApi == null) {
            synchronized (PayService.class) {
                if (payApi == null) {
                    payApi = RetrofitCreateHelper.createApi(PayApi.class, "https://api.example/");
                }
            }
        }
        return payApi;
    }
}

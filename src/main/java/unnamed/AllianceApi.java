/*
 * Lazily created singleton Retrofit service for the alliance endpoints, guarded by double-checked
 * locking.
 */
package unnamed;

import com.welroria.common_network.RetrofitCreateHelper;

/**
 * The AllianceService, created once on the first call.
 */
public class AllianceApi {
    private static AllianceService instance;

    public static AllianceService getInstance() {
        if (instance == null) {
            synchronized (AllianceApi.class) {
                // Second check inside the lock: a thread that waited while another one built the
                // service reuses it instead of building a second.
                if (instance == null) {
                    instance = RetrofitCreateHelper.createApi(AllianceService.class, "https://api.example/");
                }
            }
        }
        return instance;
    }
}

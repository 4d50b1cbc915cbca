/*
 * Singleton map from account name to TaobaoAuthHelper; init fills the map and getHelper looks
 * entries up.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The account authorisations the app can ask for, by account name ("taobao": the Taobao trade
 * login through {@link TaobaoTradeManager}).
 */
public class AuthHelper {

    private static final AuthHelper INSTANCE = new AuthHelper();

    /**
     * Because this is a HashMap, a second init replaces the entry with a new TaobaoTradeManager
     * rather than adding another.
     */
    private final Map<String, TaobaoAuthHelper> helpers = new HashMap<>();

    public static AuthHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the authorisation helpers; runs once privacy consent is given.
     */
    public static void init() {
        // Static, and it writes into INSTANCE directly, so callers of getInstance see the helper
        // only after this has run.
        INSTANCE.helpers.put("taobao", new TaobaoTradeManager());
    }

    /**
     * The helper of the account, or null before init() or for an unknown account.
     */
    public TaobaoAuthHelper getHelper(String account) {
        return helpers.get(account);
    }
}

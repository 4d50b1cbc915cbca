/*
 * Singleton over the default MMKV store. Every getter re-reads MMKV, so the object caches no user
 * state and each method sees the latest write. The user model and the user info are stored as Gson
 * JSON strings and decoded on every read, so callers get a fresh object and must save it back to
 * keep a change. Several methods are plain aliases of others, and clearUser removes every key this
 * class writes in one call.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.model.FHUserModel;

/**
 * The signed-in user, kept in the default MMKV. The token is stored under "userToken", the key
 * HeaderInterceptor sends with every request; a stored token means the user is logged in.
 */
public class UserManager {
    /**
     * These keys are the whole persisted state; a new key must also be added to clearUser, or it
     * will survive logout.
     */
    private static final String KEY_TOKEN = "userToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_HAS_USER_INFO = "hasUserInfo";
    private static final String KEY_TAOBAO_AUTHORIZED = "taobaoAuthorized";
    private static final String KEY_GROWTH = "growth";

    private static final UserManager instance = new UserManager();
    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * The store is fetched on every call rather than kept, and MMKV.defaultMMKV requires MMKV to
     * have been initialised first.
     */
    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public boolean isLoggedIn() {
        // A stored empty string counts as logged out, the same as having no token.
        return !TextUtils.isEmpty(kv().decodeString(KEY_TOKEN));
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getUserId() {
        return kv().decodeString(KEY_USER_ID);
    }

    public void saveUser(FHUserModel user) {
        // Token and id are stored apart from the JSON, so isLoggedIn and getUserId need not parse
        // the model.
        kv().encode(KEY_TOKEN, user.getUserToken());
        kv().encode(KEY_USER_ID, user.getUserId());
        kv().encode(KEY_USER, gson.toJson(user));
    }

    public void saveUserModel(FHUserModel user) {
        saveUser(user);
    }

    public FHUserModel getUser() {
        return gson.fromJson(kv().decodeString(KEY_USER), FHUserModel.class);
    }

    /**
     * Storing user info also flags it (hasUserInfo) and takes over a Taobao authorization the
     * server already knows of.
     */
    public void saveUserInfo(FHUserInfoModel userInfo) {
        storeUserInfo(userInfo);
        kv().encode(KEY_HAS_USER_INFO, true);
        // Only the exact string "1" sets the flag; any other value leaves an earlier true in
        // place, since nothing here clears it.
        if ("1".equals(userInfo.getIsTaobaoAuth())) {
            kv().encode(KEY_TAOBAO_AUTHORIZED, true);
        }
    }

    private void storeUserInfo(FHUserInfoModel userInfo) {
        kv().encode(KEY_USER_INFO, gson.toJson(userInfo));
    }

    public void setUserInfo(FHUserInfoModel userInfo) {
        saveUserInfo(userInfo);
    }

    /**
     * A copy read from the store; null before any user info was saved.
     */
    public FHUserInfoModel getUserInfo() {
        return gson.fromJson(kv().decodeString(KEY_USER_INFO), FHUserInfoModel.class);
    }

    public boolean hasUserInfo() {
        // decodeBool returns false for a missing key, so a fresh store reports no user info.
        return kv().decodeBool(KEY_HAS_USER_INFO);
    }

    public void setHasUserInfo(boolean hasUserInfo) {
        kv().encode(KEY_HAS_USER_INFO, hasUserInfo);
    }

    public boolean hasAuthorized() {
        // This reads the same flag as hasUserInfo, and setAuthorized writes it too.
        return hasUserInfo();
    }

    public void setAuthorized(boolean authorized) {
        setHasUserInfo(authorized);
    }

    public boolean isTaobaoAuthorized() {
        return kv().decodeBool(KEY_TAOBAO_AUTHORIZED);
    }

    public void setTaobaoAuthorized(boolean authorized) {
        kv().encode(KEY_TAOBAO_AUTHORIZED, authorized);
    }

    /**
     * The VIP level as sent in requests; null while no user info is stored.
     */
    public String getUserLevel() {
        FHUserInfoModel userInfo = getUserInfo();
        // Example: a stored level of 2 is returned as the string "2".
        return userInfo == null ? null : String.valueOf(userInfo.getLevel());
    }

    public String getLevel() {
        return getUserLevel();
    }

    public void savePhone(String phone) {
        // This is a read-modify-write: the info is decoded, changed and re-encoded without
        // touching hasUserInfo or the Taobao flag. It needs saved info, because getUserInfo gives
        // null otherwise.
        FHUserInfoModel userInfo = getUserInfo();
        userInfo.setPhone(phone);
        storeUserInfo(userInfo);
    }

    public void saveAccount(String alipayAccount) {
        FHUserInfoModel userInfo = getUserInfo();
        userInfo.setAlipayAccount(alipayAccount);
        // Saving an account also marks Alipay as bound, with "1".
        userInfo.setBindAlipay("1");
        storeUserInfo(userInfo);
    }

    public void saveAliPayAccount(String alipayAccount) {
        saveAccount(alipayAccount);
    }

    public void savePrivateOrder(String privateOrder) {
        FHUserInfoModel userInfo = getUserInfo();
        userInfo.setPrivateOrder(privateOrder);
        storeUserInfo(userInfo);
    }

    public void setBindWechat(String wechatAuth) {
        FHUserInfoModel userInfo = getUserInfo();
        userInfo.setWechatAuth(wechatAuth);
        storeUserInfo(userInfo);
    }

    public void saveGrowth(String growth) {
        kv().encode(KEY_GROWTH, growth);
    }

    public void clearUser() {
        // The token is removed too, so isLoggedIn turns false afterwards.
        kv().removeValuesForKeys(new String[]{KEY_TOKEN, KEY_USER_ID, KEY_USER, KEY_USER_INFO,
                KEY_HAS_USER_INFO, KEY_TAOBAO_AUTHORIZED, KEY_GROWTH});
    }

    public void clear() {
        clearUser();
    }
}

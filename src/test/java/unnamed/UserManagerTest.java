/*
 * Runs UserManager on MMKV storage set up for a plain Application, so the app's own start-up code
 * plays no part. Each test begins with clearUser. Login state is checked both through
 * UserManager's getters and through the header HeaderInterceptor adds to an OkHttp request, so
 * stored token and network layer are tested together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.model.FHUserModel;
import com.welroria.common_network.interceptor.HeaderInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerTest {
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        // MMKV is initialised before UserManager stores anything; clearUser then removes any user
        // a previous test saved on the singleton.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserManager.getInstance().clearUser();
    }

    /** Sends one request through HeaderInterceptor and returns the userToken header it carried. */
    private String sentToken() throws IOException {
        // A one-element array lets the lambda record the request, since a captured local must be
        // effectively final.
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
                })
                .build();
        // Closing the response releases its body; no connection to the URL is made.
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
        return seen[0].header("userToken");
    }

    @Test
    public void loginTokenIsSentUntilLogout() throws IOException {
        UserManager.getInstance().saveUser(gson.fromJson("{\"userId\":\"42\",\"userToken\":\"t-42\"}", FHUserModel.class));

        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("42", UserManager.getInstance().getUserId());
        assertEquals("t-42", sentToken());

        UserManager.getInstance().clearUser();

        // After clearUser the user id is null and the request carries no userToken header at all.
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(UserManager.getInstance().getUserId());
        assertNull(sentToken());
    }

    @Test
    public void accountChangesAreKeptInTheStoredUserInfo() {
        UserManager.getInstance().saveUserInfo(gson.fromJson("{\"level\":3,\"bindAlipay\":\"0\"}", FHUserInfoModel.class));

        // The stored info has the bind flag "0"; saveAccount turns it into "1", sets the account,
        // and keeps the rest, so the level stored as the number 3 reads back as "3".
        UserManager.getInstance().saveAccount("a@example.com");

        FHUserInfoModel info = UserManager.getInstance().getUserInfo();
        assertEquals("1", info.getBindAlipay());
        assertEquals("a@example.com", info.getAlipayAccount());
        assertEquals("3", UserManager.getInstance().getUserLevel());
    }

    @Test
    public void userInfoFlagIsSetBySavingAndClearedAfterAFailedCheck() {
        assertFalse(UserManager.getInstance().hasUserInfo());

        UserManager.getInstance().saveUserInfo(gson.fromJson("{\"isTaobaoAuth\":\"0\"}", FHUserInfoModel.class));
        // Saving info sets the flag even when the auth field is "0"; setAuthorized(false) clears
        // it, and hasUserInfo reads the same flag.
        assertTrue(UserManager.getInstance().hasAuthorized());
        assertFalse(UserManager.getInstance().isTaobaoAuthorized());

        UserManager.getInstance().setAuthorized(false);
        assertFalse(UserManager.getInstance().hasUserInfo());

        UserManager.getInstance().saveUserInfo(gson.fromJson("{\"isTaobaoAuth\":\"1\"}", FHUserInfoModel.class));
        assertTrue(UserManager.getInstance().isTaobaoAuthorized());
    }
}

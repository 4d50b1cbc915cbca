/*
 * The server is held in a static field set in before, so the static await can put its request log
 * into a failure message. Only one backend is active at a time. await and settle both pump the
 * main looper between 10 ms sleeps: await does so until a condition holds, and settle does so for
 * a fixed span of real time.
 */
package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.welroria.common.model.FHUserModel;
import com.welroria.common_network.Gsons;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.NetworkConfig;
import unnamed.UserManager;

/**
 * Test support: {@code @Rule public TestBackend backend = new TestBackend();} starts the backend
 * stand-in (fresh state from stubs/backend/data) on 127.0.0.1 and points all the app's HTTP traffic
 * at it through NetworkConfig.baseUrl; it is stopped after the test.
 *
 * Requests run on a real io thread and their results are posted to the main looper, so a test
 * calls {@link #await} until what it expects has happened.
 */
public class TestBackend extends ExternalResource {
    private static BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start();
        NetworkConfig.getInstance().baseUrl = server.baseUrl();
    }

    @Override
    protected void after() {
        server.stop();
        NetworkConfig.getInstance().baseUrl = "";
    }

    public BackendServer server() {
        return server;
    }

    /** Logs a seeded user in through the app's UserManager, as the login screens do; returns its row. */
    public JsonObject login(String userId) {
        // The seeded users row is converted with the app's own Gson instance, so the saved model
        // holds the row's fields as the app would parse them.
        JsonObject row = server.find("users", "userId", userId);
        UserManager.getInstance().saveUser(Gsons.getInstance().fromJson(row, FHUserModel.class));
        return row;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        // 10_000_000_000 ns is 10 s; the condition is checked after each idle, so it can pass in
        // the first round without any sleep.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // server.calls lists the request paths served, which shows which expected request
            // never arrived.
            if (System.nanoTime() > end) fail("condition not met in 10 s; requests served: " + server.calls);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while (real time), for checks that something did NOT happen. */
    public static void settle(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle after the deadline runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

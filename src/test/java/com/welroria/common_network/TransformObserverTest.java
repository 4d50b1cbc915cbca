/*
 * Tests ConfigPresenter's config request for its three outcomes: a success response, an error code
 * and a transport failure. Each test first shapes the TestBackend server. load then attaches a
 * fresh ConfigView, calls loadConfig and polls until one of the two callbacks has fired.
 * ConfigView records either the delivered model or the failure, so the assertions can tell which
 * path ran.
 */
package com.welroria.common_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.TestBackend.await;

import com.welroria.common.model.AppConfigModel;
import com.zalveren.cpx.mvp.ConfigHandle;
import com.zalveren.cpx.mvp.ConfigPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testing.TestBackend;

/** The config request through ConfigPresenter: envelope success, error code and transport error. */
@RunWith(RobolectricTestRunner.class)
public class TransformObserverTest {
    @Rule
    public TestBackend backend = new TestBackend();

    static class ConfigView implements ConfigHandle {
        AppConfigModel config;
        String failure;
        /**
         * A separate flag lets the transport test assert the failure path without depending on any
         * message text.
         */
        boolean failed;

        @Override
        public void showConfig(AppConfigModel appConfigBean) {
            config = appConfigBean;
        }

        @Override
        public void onLoadFail(String msg) {
            failed = true;
            failure = msg;
        }
    }

    private ConfigView load() {
        ConfigView view = new ConfigView();
        ConfigPresenter presenter = new ConfigPresenter();
        presenter.attach(view);
        presenter.loadConfig();
        // Stops on either outcome, so a test that expects failure does not wait for a config that
        // never comes.
        await(() -> view.config != null || view.failed);
        return view;
    }

    @Test
    public void successCodeReachesOnSucceedWithTheData() {
        ConfigView view = load();
        assertNotNull(view.config);
        assertEquals("https://h5.example/customers", view.config.getCustomersLink());
    }

    @Test
    public void otherCodeReachesOnFailWithTheServerMessage() {
        // Overrides the config route so that every call throws ApiError with code 500. The
        // server's message must then reach onLoadFail unchanged.
        backend.server().post("api/v1/config/data", call -> {
            throw new BackendServer.ApiError(500, "服务维护中");
        });
        ConfigView view = load();
        assertNull(view.config);
        assertEquals("服务维护中", view.failure);
    }

    @Test
    public void transportErrorReachesOnFail() {
        // With the server stopped, the request fails at the connection, before any response code
        // exists, so only the failed flag is checked.
        backend.server().stop();
        ConfigView view = load();
        assertNull(view.config);
        assertEquals(true, view.failed);
    }
}

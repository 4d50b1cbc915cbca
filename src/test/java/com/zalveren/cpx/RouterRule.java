/*
 * Both before and after clear the process-wide router, so a test starts from a cleared router even
 * when the one before it failed. The executor is installed before OsActivator runs, so work
 * ARouter hands to it during that init already runs inline.
 */
package com.zalveren.cpx;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.OsActivator;

/**
 * Test support for routing. ARouter is process-wide, but Robolectric builds a new Application for
 * every test: before a test the app's router start-up step (OsActivator) runs again for this
 * test's Application, with ARouter's work (the interceptor chain) on the calling thread, so a
 * navigation has happened when the call returns; after it the router is cleared, so the next
 * Application starts it afresh.
 */
public class RouterRule extends ExternalResource {

    /**
     * The pool never queues anything, because execute runs each task on the caller; the sizes and
     * the queue exist only to satisfy the constructor.
     */
    private static final ThreadPoolExecutor SAME_THREAD = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
            new SynchronousQueue<>()) {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    @Override
    protected void before() {
        reset();
        ARouter.setExecutor(SAME_THREAD);
        Application app = RuntimeEnvironment.getApplication();
        new OsActivator(app).init(app);
    }

    @Override
    protected void after() {
        reset();
    }

    /**
     * Used on both sides of a test, so a router left running by a failing test cannot leak into
     * the next Application.
     */
    private static void reset() {
        LogisticsCenter.suspend();
        ARouter.getInstance().destroy();
    }
}

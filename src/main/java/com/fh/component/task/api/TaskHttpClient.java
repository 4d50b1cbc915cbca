/*
 * Lazily creates one shared service holder with double-checked locking and hands out its API
 * proxy, so all callers reuse the same Retrofit interface.
 */
package com.fh.component.task.api;

public class TaskHttpClient {

    private static TaskHttpService mTaskHttpService;

    private TaskHttpClient() {

    }

    public static TaskApi getInstance() {
        if (mTaskHttpService == null) {
            synchronized (Object.class) {
                if (mTaskHttpService == null) {
                    mTaskHttpService = new TaskHttpService();
                }
            }
        }
        return mTaskHttpService.getTaskApi();
    }
}

package com.fh.component.task.api;

public class TaskHttpClient {

    private static TaskHttpService mUCHttpService;

    private TaskHttpClient() {

    }

    /**
     * The service is created once, on the first call. Every call then returns that service's API.
     */
    public static TaskApi getInstance() {
        if (mUCHttpService == null) {
            synchronized (Object.class) {
                if (mUCHttpService == null) {
                    mUCHttpService = new TaskHttpService();
                }
            }
        }
        return mUCHttpService.getFCUserCenterApi();
    }
}

/*
 * Builds the Retrofit proxy for the task endpoints once, in its constructor, against a fixed base
 * URL.
 */
package com.fh.component.task.api;

import com.welroria.common_network.RetrofitCreateHelper;

class TaskHttpService {
    final TaskApi taskApi;

    public TaskHttpService() {
        taskApi = RetrofitCreateHelper.createApi(TaskApi.class, "https://api.example/");
    }

    public TaskApi getTaskApi() {
        return taskApi;
    }
}

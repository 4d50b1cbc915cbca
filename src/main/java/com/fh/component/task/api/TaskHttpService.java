package com.fh.component.task.api;

import com.welroria.common_network.RetrofitCreateHelper;

class TaskHttpService {
    final TaskApi fcUserCenterApi;

    public TaskHttpService() {
        // Built once per service instance. All TaskApi paths resolve against this base URL.
        fcUserCenterApi = RetrofitCreateHelper.createApi(TaskApi.class, "https://api.example/");
    }

    public TaskApi getFCUserCenterApi() {
        return fcUserCenterApi;
    }
}

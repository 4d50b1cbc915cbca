package com.fh.component.task.api;

import android.util.ArrayMap;

import com.fh.component.task.model.CoinConversionModel;
import com.fh.component.task.model.FHTaskModel;
import com.fh.component.task.model.MarkNextAwardModel;
import com.fh.component.task.model.TaskConversionModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import unnamed.Body;
import unnamed.HttpRequestObservable;
import unnamed.Post;

/**
 * Every call is a POST with its argument sent as the body. Paths are relative to the base URL set
 * in TaskHttpService.
 */
public interface TaskApi {
    @Post("api/v1/task/taskPageInfo")
    HttpRequestObservable<HttpResult<FHTaskModel>> taskPageInfo(@Body ArrayMap param);

    @Post("api/v1/exchange/exchangePageInfo")
    HttpRequestObservable<HttpResult<TaskConversionModel>> exchangePageInfo(@Body ConPageModel param);

    /**
     * This returns a bare HttpResult, so the caller only gets the result envelope with no typed
     * payload.
     */
    @Post("api/v1/exchange/create")
    HttpRequestObservable<HttpResult> exchangeCreate(@Body ArrayMap param);

    @Post("api/v1/exchange/exchangeRecords")
    HttpRequestObservable<HttpResult<ResultList<CoinConversionModel>>> exchangeRecords(@Body ConPageModel param);

    @Post("api/v1/task/signin")
    HttpRequestObservable<HttpResult<MarkNextAwardModel>> markTask(@Body ArrayMap param);

    /**
     * Like exchangeCreate, this carries no typed payload.
     */
    @Post("api/v1/task/receiveAward")
    HttpRequestObservable<HttpResult> receiveAward(@Body ArrayMap param);

}

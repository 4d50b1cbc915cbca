/*
 * Declares the task module's HTTP endpoints for Retrofit, each a POST whose body is serialized
 * from a map or a paging model and whose reply arrives as an RxJava Observable wrapped in
 * HttpResult.
 */
package com.fh.component.task.api;

import com.fh.component.task.model.CoinConversionModel;
import com.fh.component.task.model.FHTaskModel;
import com.fh.component.task.model.MarkNextAwardModel;
import com.fh.component.task.model.TaskConversionModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import java.util.Map;

import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.POST;

public interface TaskApi {
    @POST("api/v1/task/taskPageInfo")
    Observable<HttpResult<FHTaskModel>> taskPageInfo(@Body Map param);

    @POST("api/v1/exchange/exchangePageInfo")
    Observable<HttpResult<TaskConversionModel>> exchangePageInfo(@Body ConPageModel param);

    /**
     * Creation and award claiming return a raw HttpResult, so callers read only the common
     * envelope and get no typed payload.
     */
    @POST("api/v1/exchange/create")
    Observable<HttpResult> exchangeCreate(@Body Map param);

    @POST("api/v1/exchange/exchangeRecords")
    Observable<HttpResult<ResultList<CoinConversionModel>>> exchangeRecords(@Body ConPageModel param);

    @POST("api/v1/task/signin")
    Observable<HttpResult<MarkNextAwardModel>> markTask(@Body Map param);

    @POST("api/v1/task/receiveAward")
    Observable<HttpResult> receiveAward(@Body Map param);

}

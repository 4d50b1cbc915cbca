/*
 * Retrofit interface for the promote tab's endpoints, which RecommendApiClient turns into a
 * working object. Each method returns an RxJava Observable of the server's HttpResult wrapper
 * around its model. List endpoints wrap their items in ResultList and take a paging body, either
 * ConPageModel or RequestMyFansModel. The others take a plain ArrayMap of string parameters.
 */
package unnamed;

import android.util.ArrayMap;

import com.fh.component.recommend.model.EarningReportModel;
import com.fh.component.recommend.model.FansEarningModel;
import com.fh.component.recommend.model.FansInfoModel;
import com.fh.component.recommend.model.MainFansModel;
import com.fh.component.recommend.model.MyFansModel;
import com.fh.component.recommend.model.PromoteModel;
import com.fh.component.recommend.model.RequestMyFansModel;
import com.fh.component.recommend.model.TeamEarningsModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The promote tab's API: fans, fan detail, earnings report, promotion awards and mall earnings.
 * Every call is a POST with its argument sent as the body.
 */
public interface RecommendApi {
    /**
     * Paths have no leading slash, so they resolve under the base URL the client gives
     * RetrofitCreateHelper.
     */
    @POST("api/v1/user/fans/main")
    Observable<HttpResult<MainFansModel>> getMainFans(@Body ArrayMap<String, String> param);

    @POST("api/v1/user/profit/report")
    Observable<HttpResult<EarningReportModel>> getEarningReport(@Body ArrayMap<String, String> param);

    @POST("api/v1/user/fans/list")
    Observable<HttpResult<ResultList<MyFansModel>>> getMyFans(@Body RequestMyFansModel param);

    @POST("api/v1/user/fans/info")
    Observable<HttpResult<FansInfoModel>> getFansInfo(@Body ArrayMap<String, String> param);

    @POST("api/v1/user/profit/promote/list")
    Observable<HttpResult<ResultList<PromoteModel>>> getPromoteList(@Body ConPageModel param);

    @POST("api/v1/user/fans/mall-profit/list")
    Observable<HttpResult<ResultList<FansEarningModel>>> getFanEarnings(@Body ConPageModel param);

    @POST("api/v1/user/team/daily-profit/list")
    Observable<HttpResult<ResultList<TeamEarningsModel>>> getTeamEarnings(@Body ConPageModel param);
}

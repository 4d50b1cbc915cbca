/*
 * Declares user-center HTTP endpoints as a Retrofit interface: every method is a POST whose body
 * is either a loose ArrayMap of parameters or a ConPageModel for list requests, and each returns
 * an RxJava Observable of the server's HttpResult wrapper. Retrofit generates the implementation
 * and the converter serializes each body. List endpoints wrap their items in ResultList, while
 * endpoints that only acknowledge an action use a raw HttpResult.
 */
package unnamed;

import android.util.ArrayMap;

import com.fh.component.usercenter.model.AppUpdateModel;
import com.fh.component.usercenter.model.BuyEarningsModel;
import com.fh.component.usercenter.model.InvitePosterModel;
import com.fh.component.usercenter.model.UcLinkModel;
import com.fh.component.usercenter.model.UcOtherModel;
import com.fh.component.usercenter.model.WithdrawRecordModel;
import com.fh.component.usercenter.model.WithdrawalModel;
import com.welroria.common.model.AppAdModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.model.FHUserModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface UserApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's full path
     * rather than its host root.
     */
    @POST("api/v1/user/linksTool/getLink")
    Observable<HttpResult<UcLinkModel>> getUcLink(@Body ArrayMap params);

    @POST("api/v1/user/updateUserPrivate")
    Observable<HttpResult> updateUserPrivate(@Body ArrayMap params);

    @POST("api/v1/client/checkUpdate")
    Observable<HttpResult<AppUpdateModel>> checkAppUpdate(@Body ArrayMap params);

    @POST("api/v1/user/phone/bind")
    Observable<HttpResult<FHUserModel>> bindPhone(@Body ArrayMap params);

    @POST("api/v1/user/fans-create/mall-profit/list")
    Observable<HttpResult<ResultList<BuyEarningsModel>>> getMallProfitList(@Body ConPageModel params);

    /**
     * Both login calls and both bind calls return the same FHUserModel type.
     */
    @POST("api/v1/weChatLogin")
    Observable<HttpResult<FHUserModel>> weChatLogin(@Body ArrayMap params);

    @POST("api/v1/user/profit/other/list")
    Observable<HttpResult<ResultList<UcOtherModel>>> getOtherProfitList(@Body ConPageModel params);

    @POST("api/v1/user/withdrawal/create")
    Observable<HttpResult> createWithdrawal(@Body ArrayMap params);

    /**
     * Returns a plain List rather than a ResultList, so no list wrapper surrounds the posters.
     */
    @POST("api/v1/client/poster")
    Observable<HttpResult<List<InvitePosterModel>>> getPosters(@Body ArrayMap params);

    /**
     * 获取短信验证码
     */
    @POST("api/v1/sms/code/get")
    Observable<HttpResult<FHUserModel>> sendSmsCode(@Body ArrayMap params);

    @POST("api/v1/user/withdrawal/withdrawalRecords")
    Observable<HttpResult<ResultList<WithdrawRecordModel>>> getWithdrawRecords(@Body ConPageModel params);


    @POST("api/v1/user/wechat/bind")
    Observable<HttpResult<FHUserModel>> bindWeChat(@Body ArrayMap params);

    @POST("api/v1/phone/login")
    Observable<HttpResult<FHUserModel>> phoneLogin(@Body ArrayMap params);

    @POST("api/v1/user/profit/list")
    Observable<HttpResult<ResultList<BuyEarningsModel>>> getProfitList(@Body ConPageModel params);


    @POST("api/v1/user/info/get")
    Observable<HttpResult<FHUserInfoModel>> getUserInfo(@Body ArrayMap params);

    @POST("api/v1/user/team-profit/list")
    Observable<HttpResult<ResultList<BuyEarningsModel>>> getTeamProfitList(@Body ConPageModel params);


    @POST("api/v1/user/withdrawal/bindAlipayAccount")
    Observable<HttpResult> bindAlipayAccount(@Body ArrayMap params);

    @POST("api/v1/user/withdrawal/withdrawalPageInfo")
    Observable<HttpResult<WithdrawalModel>> getWithdrawalPageInfo(@Body ArrayMap params);

    @POST("api/v1/client/display/list")
    Observable<HttpResult<AppAdModel>> getDisplayAds(@Body ArrayMap params);

    @POST("api/v1/task/finishTask")
    Observable<HttpResult> finishTask(@Body ArrayMap params);
}

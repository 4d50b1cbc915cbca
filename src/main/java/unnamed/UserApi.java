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

public interface UserApi {

    @ApiPath("api/v1/user/linksTool/getLink")
    HttpRequestObservable<HttpResult<UcLinkModel>> getUcLink(@ParamBody ArrayMap params);

    /**
     * Raw HttpResult with no type argument: callers get only the result wrapper, with no typed
     * payload. The same holds for createWithdrawal, bindAlipayAccount and finishTask.
     */
    @ApiPath("api/v1/user/updateUserPrivate")
    HttpRequestObservable<HttpResult> updateUserPrivate(@ParamBody ArrayMap params);

    @ApiPath("api/v1/client/checkUpdate")
    HttpRequestObservable<HttpResult<AppUpdateModel>> checkAppUpdate(@ParamBody ArrayMap params);

    /**
     * Phone binding, the logins and WeChat binding all return an FHUserModel, so callers can read
     * one user shape from any of them.
     */
    @ApiPath("api/v1/user/phone/bind")
    HttpRequestObservable<HttpResult<FHUserModel>> bindPhone(@ParamBody ArrayMap params);

    /**
     * Paged list calls take a ConPageModel body and return a ResultList of rows.
     */
    @ApiPath("api/v1/user/fans-create/mall-profit/list")
    HttpRequestObservable<HttpResult<ResultList<BuyEarningsModel>>> getMallProfitList(@ParamBody ConPageModel params);

    @ApiPath("api/v1/weChatLogin")
    HttpRequestObservable<HttpResult<FHUserModel>> weChatLogin(@ParamBody ArrayMap params);

    @ApiPath("api/v1/user/profit/other/list")
    HttpRequestObservable<HttpResult<ResultList<UcOtherModel>>> getOtherProfitList(@ParamBody ConPageModel params);

    @ApiPath("api/v1/user/withdrawal/create")
    HttpRequestObservable<HttpResult> createWithdrawal(@ParamBody ArrayMap params);

    /**
     * Returns a plain List, not a ResultList, so poster results are not paged.
     */
    @ApiPath("api/v1/client/poster")
    HttpRequestObservable<HttpResult<List<InvitePosterModel>>> getPosters(@ParamBody ArrayMap params);

    /**
     * 获取短信验证码
     */
    @ApiPath("api/v1/sms/code/get")
    HttpRequestObservable<HttpResult<FHUserModel>> sendSmsCode(@ParamBody ArrayMap params);

    @ApiPath("api/v1/user/withdrawal/withdrawalRecords")
    HttpRequestObservable<HttpResult<ResultList<WithdrawRecordModel>>> getWithdrawRecords(@ParamBody ConPageModel params);


    @ApiPath("api/v1/user/wechat/bind")
    HttpRequestObservable<HttpResult<FHUserModel>> bindWeChat(@ParamBody ArrayMap params);

    @ApiPath("api/v1/phone/login")
    HttpRequestObservable<HttpResult<FHUserModel>> phoneLogin(@ParamBody ArrayMap params);

    @ApiPath("api/v1/user/profit/list")
    HttpRequestObservable<HttpResult<ResultList<BuyEarningsModel>>> getProfitList(@ParamBody ConPageModel params);


    @ApiPath("api/v1/user/info/get")
    HttpRequestObservable<HttpResult<FHUserInfoModel>> getUserInfo(@ParamBody ArrayMap params);

    @ApiPath("api/v1/user/team-profit/list")
    HttpRequestObservable<HttpResult<ResultList<BuyEarningsModel>>> getTeamProfitList(@ParamBody ConPageModel params);


    @ApiPath("api/v1/user/withdrawal/bindAlipayAccount")
    HttpRequestObservable<HttpResult> bindAlipayAccount(@ParamBody ArrayMap params);

    @ApiPath("api/v1/user/withdrawal/withdrawalPageInfo")
    HttpRequestObservable<HttpResult<WithdrawalModel>> getWithdrawalPageInfo(@ParamBody ArrayMap params);

    /**
     * Returns a single AppAdModel rather than a list type, despite the list path.
     */
    @ApiPath("api/v1/client/display/list")
    HttpRequestObservable<HttpResult<AppAdModel>> getDisplayAds(@ParamBody ArrayMap params);

    @ApiPath("api/v1/task/finishTask")
    HttpRequestObservable<HttpResult> finishTask(@ParamBody ArrayMap params);
}

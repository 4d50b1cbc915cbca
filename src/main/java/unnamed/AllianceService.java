/*
 * Declares the app's HTTP calls to its goods, user, config and task backend as a Retrofit service.
 * Each method maps to one POST path, and its argument is sent as the JSON body: either a loose
 * ArrayMap of parameters or a typed request model. Every call returns an RxJava Observable, and
 * the request runs when something subscribes to it. Replies are wrapped in HttpResult. The one
 * exception is getUrl, which sends a GET to whatever full URL it is given and emits the response
 * body as a String. The paths have no leading slash, so Retrofit resolves them relative to the
 * base URL's own path rather than the host root.
 */
package unnamed;

import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceHotKeyModel;
import com.fh.component.alliance.model.AllianceLinkModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.fh.component.alliance.model.AllianceOrderModel;
import com.fh.component.alliance.model.AllianceOrderRequest;
import com.fh.component.alliance.model.AllianceRequestList;
import com.fh.component.alliance.model.AllianceTbActivityModel;
import com.fh.component.alliance.model.AllianceUrlModel;
import com.fh.component.alliance.model.YouLinkRequestModel;
import com.welroria.common.model.AppAdModel;
import com.welroria.common.model.AppConfigModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ResultList;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Three reply shapes occur here. Paged lists come back as HttpResult of ResultList, and their page
 * arguments travel as ConPageModel, AllianceRequestList or AllianceOrderRequest. guessLikeGoods
 * and getPromptGoods return a plain List inside HttpResult instead. addFavoriteGoods,
 * deleteFavoriteGoods and finishTask use a raw HttpResult, so callers get no typed payload from
 * them. Because the ArrayMap bodies are untyped, the parameter names for those calls are not
 * checked at compile time.
 */
public interface AllianceService {
    /**
     * 广告曝光信息
     *
     * @param params json参数集合
     */
    @POST("api/v1/client/display/list")
    Observable<HttpResult<AppAdModel>> getAdDisplayList(@Body ArrayMap params);

    /**
     * 联盟热搜
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/hotWords")
    Observable<HttpResult<AllianceHotKeyModel>> getHotWords(@Body ArrayMap params);

    /**
     * 收藏操作
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/addFavoriteGoods")
    Observable<HttpResult> addFavoriteGoods(@Body ArrayMap params);

    /**
     * 取消收藏
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/delFavoriteGoods")
    Observable<HttpResult> deleteFavoriteGoods(@Body ArrayMap params);

    /**
     * 获取TB链接
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/links")
    Observable<HttpResult<AllianceUrlModel>> getTbLinks(@Body ArrayMap params);

    /**
     * 商品详情
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/info")
    Observable<HttpResult<AllianceGoodsDetailModel>> getGoodsDetail(@Body ArrayMap params);


    /**
     * 爆款商品
     *
     * @param pageModel json参数集合
     */
    @POST("api/v1/goods/tb/getExplosiveGoods")
    Observable<HttpResult<ResultList<AllianceGoodsModel>>> getExplosiveGoods(@Body ConPageModel pageModel);

    /**
     * TOP1
     *
     */
    @POST("api/v1/goods/tb/dailyTopOne")
    Observable<HttpResult<AllianceNo1Model>> getDailyTopOne(@Body ArrayMap params);

    /**
     * 获取商品列表
     *
     * @param pageModel json参数集合
     */
    @POST("api/v1/goods/tb/list")
    Observable<HttpResult<ResultList<AllianceGoodsModel>>> listGoods(@Body AllianceRequestList pageModel);

    /**
     * 获取活动专题链接
     *
     */
    @POST("api/v1/activityTopic/getActivityTopicLink")
    Observable<HttpResult<AllianceTbActivityModel>> getActivityTopicLink(@Body ArrayMap params);
    /**
     * 我的订单
     *
     * @param params json参数
     */
    @POST("api/v1/user/goodsOrder/myGoodsOrder")
    Observable<HttpResult<ResultList<AllianceOrderModel>>> getMyGoodsOrders(@Body AllianceOrderRequest params);

    /**
     * 个人信息
     *
     * @param params json参数
     */
    @POST("api/v1/user/info/get")
    Observable<HttpResult<FHUserInfoModel>> getUserInfo(@Body ArrayMap params);

    /**
     * 猜你喜欢
     *
     * @param model json参数
     */
    @POST("api/v1/goods/tb/dtkGuessLike")
    Observable<HttpResult<List<AllianceGoodsModel>>> guessLikeGoods(@Body YouLinkRequestModel model);

    /**
     * 收藏列表
     *
     * @param pageModel json参数集合
     */
    @POST("api/v1/goods/tb/getFavoriteGoods")
    Observable<HttpResult<ResultList<AllianceGoodsModel>>> getFavoriteGoods(@Body ConPageModel pageModel);
    /**
     * 链接工具
     *
     * @param params json参数集合
     */
    @POST("api/v1/user/linksTool/getLink")
    Observable<HttpResult<AllianceLinkModel>> getLink(@Body ArrayMap params);
    /**
     * 联盟首页
     *
     * @param params json参数集合
     */
    @POST("api/v1/client/homePageUpgrades")
    Observable<HttpResult<AllianceMainModel>> getHomePageUpgrades(@Body ArrayMap params);
    /**
     * 爆款推荐
     *
     * @param params json参数集合
     */
    @POST("api/v1/goods/tb/getPromptGoods")
    Observable<HttpResult<List<AllianceGoodsModel>>> getPromptGoods(@Body ArrayMap params);
    /**
     * 配置信息
     *
     * @param params json参数集合
     */
    @POST("api/v1/config/data")
    Observable<HttpResult<AppConfigModel>> getConfigData(@Body ArrayMap params);

    /**
     * 完成任务
     *
     * @param params json参数集合
     */
    @POST("api/v1/task/finishTask")
    Observable<HttpResult> finishTask(@Body ArrayMap params);

    /**
     * 按完整URL请求
     */
    @GET
    Observable<String> getUrl(@Url String url);
}

package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由管理
 */
public class RouterManager {

    /**
     * Shared by navigateWithString, while navigate builds a new callback on every call.
     */
    static final LoginInterceptCallback callback = new LoginInterceptCallback();

    /**
     * 获取ARouter实例
     *
     * @return ARouter实例
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    /**
     * 注入
     */
    public static void inject(Object target) {
        getInstance().inject(target);
    }

    /**
     * 导航并获取，实例类型Fragment
     *
     * @param path fragment对应路径
     * @return 导航跳转的Fragment
     */
    public static Fragment navigateFragment(String path) {
        // The path must lead to a Fragment; any other destination fails this cast.
        Fragment fragment = (Fragment) getInstance().build(path).navigation();
        if (fragment != null) return fragment;
        // A null result, such as for an unknown path, is thrown with the path as message instead
        // of returned.
        throw new NullPointerException(path);
    }

    /**
     * 导航
     *
     * @param context 上下文
     * @param url     路由路径
     */
    public static void navigate(Context context, String url) {
        getInstance().build(url).navigation(context, new LoginInterceptCallback());
    }

    /**
     * 根据id进行导航，传入Id便于在导航目标对应的activity中拿到数据
     *
     * @param path 界面路径
     * @param id   id
     */
    public static void navigateById(String path, String id) {
        navigateWithString(path, "id", id);
    }

    /**
     * 根据type进行导航
     *
     * @param path 界面路径
     * @param type 类型
     */
    public static void navigateByType(String path, String type) {
        navigateWithString(path, "type", type);
    }

    /**
     * 提供任意key和value的导航
     *
     * @param path path
     * @param key  键位值
     * @param value 数值
     */
    public static void navigateWithString(String path, String key, String value) {
        // With a null context the router starts the target with its own context.
        getInstance().build(path).withString(key, value).navigation(null, RouterManager.callback);
    }

    /**
     * 跳转到h5界面
     *
     * @param url url
     */
    public static void openH5(String url) {
        getInstance().build("/common/activity/h5").withString("link_url", url).navigation();
    }

    /**
     * 跳转登陆
     */
    public static void openLogin() {
        getInstance().build("/uc/activity/login").navigation();
    }

    /**
     * 跳转手机号登陆界面
     *
     * @param phoneState 手机号登录状态
     */
    public static void openPhoneLogin(int phoneState) {
        getInstance().build("/uc/activity/phone/login").withInt("phoneState", phoneState).navigation();
    }

    /**
     * 跳转商品详情
     *
     * @param goodsId id
     */
    public static void openGoodsDetail(String goodsId) {
        getInstance().build("/alliance/activity/goods/detail").withString("goodsId", goodsId).navigation();
    }

    /**
     * warning 路径必须合法，否则导航异常<br/>
     *
     * @param path 正确路径
     */
    public static void navigateTo(String path) {
        // Passes a null context, so the path must be valid and the router's own context is used.
        navigate(null, path);
    }

    /**
     * 获取RouteClass，只可传递正确路径，便于外部处理逻辑
     *
     * @param path path
     * @return 真正的class
     */
    public static Class getRouteClass(String path) {
        try {
            Postcard postcard = getInstance().build(path);
            // completion resolves the path against the route table and throws on an unknown path;
            // that is logged and null is returned.
            LogisticsCenter.completion(postcard);
            return postcard.getDestination();
        } catch (Exception e) {
            Log.d("Router", "router::::" + e.getMessage());
        }
        return null;
    }

}

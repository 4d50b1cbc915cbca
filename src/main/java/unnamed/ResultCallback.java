package unnamed;

/**
 * 回调接口
 *
 * @param <T> 请求返回的数据类型
 */
public interface ResultCallback<T> {

    /**
     * 请求成功的回调
     */
    void onSuccess(T response);

    /**
     * 请求异常的回调
     */
    void onError(Throwable e);

    /**
     * 请求完成的回调
     */
    void onComplete();
}

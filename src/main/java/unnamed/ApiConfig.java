/*
 * Lazily builds one shared ConfigHolder on the first call and hands out the UserApi that the
 * holder provides.
 */
package unnamed;

/**
 * 配置类
 */
public class ApiConfig {
    private static volatile ConfigHolder instance;

    /**
     * 单例使用配置
     */
    public static UserApi getConfig() {
        if (instance == null) {
            synchronized (Object.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a holder.
                if (instance == null) instance = new ConfigHolder();
            }
        }
        return instance.getApi();
    }

}

/*
 * Holds process-wide network settings as mutable public fields with defaults, reached through a
 * lazily created singleton, plus a fixed table of bandwidth figures keyed by network type name.
 * getInstance guards only the creation of the object; callers read and write the fields directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NetworkConfig {
    public boolean debugEnabled = true;
    public boolean httpsOnly = false;
    public long cacheHours = 24;
    public boolean retryEnabled = true;
    @Deprecated
    public boolean legacyMode = true;
    public boolean compressEnabled = true;
    public boolean cacheEnabled = true;
    public boolean mockEnabled = false;
    public boolean logEnabled = false;
    public boolean followRedirects = true;
    public long timeoutSeconds = 10;
    public String baseUrl = "";
    public String appVersion = "";
    public String channel = "";
    public String deviceId = "";
    public String token = "";
    public long uploadTimeoutSeconds = 20;
    public int maxRetries = 2;
    public boolean sslPinning = false;
    public int minNetworkLevel = -1;
    public int maxNetworkLevel = -1;
    private Map<String, String> extraParams = null;
    public final Set<String> allowedHosts = new HashSet<>();
    public final Set<String> blockedHosts = new HashSet<>();
    public boolean offlineCache = true;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    static private volatile NetworkConfig instance;

    /**
     * Values are multiples of 1024, for example 3G maps to 64 * 1024 = 65536; lookups must use
     * these exact key strings.
     */
    private static Map<String, Integer> networkBandwidth = new HashMap<>();

    static {
        networkBandwidth.put("2G", 32 * 1024);
        networkBandwidth.put("3G", 64 * 1024);
        networkBandwidth.put("4G", 512 * 1024);
        networkBandwidth.put("WIFI", 512 * 1024);
        networkBandwidth.put("UNKONWN", 128 * 1024);
        networkBandwidth.put("NET_NO", 128 * 1024);

    }

    public static NetworkConfig getInstance(){
        // The outer check skips locking once created; the inner one stops two threads that both
        // saw null from each creating an instance.
        if(instance == null){
            synchronized (NetworkConfig.class){
                if(instance == null){
                    instance = new NetworkConfig();
                }
            }
        }

        return instance;
    }
}

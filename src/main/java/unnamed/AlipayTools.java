/*
 * Runs the blocking Alipay call off the main thread and reports its status code and memo back on
 * the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay app payment. PayTask blocks until the Alipay page returns, so it runs on its own thread;
 * the resultStatus (9000 paid, 6001 cancelled, ...) is handed to the callback on the main thread.
 */
public class AlipayTools {

    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        // The handler is bound to the main looper whatever thread calls pay, so the callback
        // always lands on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The true argument asks the SDK to show its own loading indicator while it works.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            int code = Integer.parseInt(result.get("resultStatus"));
            String memo = result.get("memo");
            mainHandler.post(() -> callback.onCallback(code, memo));
        }).start();
    }
}

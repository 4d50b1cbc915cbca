// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Alipay is absent: a payment answers
// resultStatus "6001" (cancelled by the user) unless a test sets another with setResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payments answer ("9000" paid, "6001" cancelled, ...). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Blocks like the real call; returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        // Always empty in this stub, while Alipay puts its signed payment response here when a
        // payment succeeds.
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "6001".equals(resultStatus) ? "用户中途取消" : "支付失败");
        return result;
    }
}

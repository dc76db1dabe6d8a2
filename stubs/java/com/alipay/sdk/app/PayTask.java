// Stand-in for Alipay's pay SDK (com.alipay.sdk.app.PayTask), which is not served. It is a billing stand-in:
// it takes no money and always answers unpaid (resultStatus 6001, as Alipay does for a payment not completed).
// Only what PayUtils calls is here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Alipay's app payment for a signed order string: answers with resultStatus, result and memo.
     * Here the order is read but nothing is paid, so the answer is always "not paid".
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", orderInfo == null || orderInfo.isEmpty()
                ? "订单信息为空" : "支付未完成：支付宝替身不收款（" + activity.getPackageName() + "）");
        return answer;
    }
}

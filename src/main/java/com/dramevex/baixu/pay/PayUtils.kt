package com.dramevex.baixu.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.dramevex.baixu.util.ThreadUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * Starts payments with the pay info the server returns for an order.
 */
object PayUtils {

    /** Alipay's resultStatus for a completed payment. */
    private const val ALIPAY_PAID = "9000"

    /**
     * Pays through Alipay with the signed order string; the answer comes back on the main thread:
     * call(result text) when paid, fail() otherwise.
     */
    @JvmStatic
    fun doAliPay(context: Context?, orderInfo: String?, callback: PayCallBack) {
        val activity = context as? Activity
        if (activity == null || orderInfo.isNullOrEmpty()) {
            callback.fail()
            return
        }
        val main = Handler(Looper.getMainLooper())
        ThreadUtil.runInThread {
            val result = PayTask(activity).payV2(orderInfo, true)
            main.post {
                if (result["resultStatus"] == ALIPAY_PAID) {
                    callback.call(result["result"] ?: "")
                } else {
                    callback.fail()
                }
            }
        }
    }

    /**
     * Hands the payment to WeChat with the server's JSON pay parameters (appid, partnerid,
     * prepayid, package, noncestr, timestamp, sign). When WeChat cannot take it (not installed,
     * bad parameters) fail() is called; the outcome of a payment WeChat took arrives later as
     * NoticeObserver notice 20210430 (see WXPayEntryActivity).
     */
    @JvmStatic
    fun doWXPay(context: Context?, json: String?, callback: PayCallBack) {
        if (context == null || json.isNullOrEmpty()) {
            callback.fail()
            return
        }
        val req = PayReq()
        try {
            val params = JSONObject(json)
            req.appId = params.optString("appid")
            req.partnerId = params.optString("partnerid")
            req.prepayId = params.optString("prepayid")
            req.packageValue = params.optString("package")
            req.nonceStr = params.optString("noncestr")
            req.timeStamp = params.optString("timestamp")
            req.sign = params.optString("sign")
        } catch (e: JSONException) {
            callback.fail()
            return
        }
        val api = WXAPIFactory.createWXAPI(context, req.appId, false)
        api.registerApp(req.appId)
        if (!api.sendReq(req)) {
            callback.fail()
        }
    }
}

package com.dramevex.baixu.viewmodel.model.order

/**
 * 订单流程（取消申请）：随订单一起提交
 */
data class LJOrderFlow(
    /** 取消原因 */
    var cancelReason: String = "",
    /** 联系电话 */
    var phone: String = ""
)

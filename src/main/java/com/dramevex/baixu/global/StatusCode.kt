package com.dramevex.baixu.global

/**
 * Order states, as the server sends them in `status` (markCode). The same numbers serve the
 * published task (LJProduct.status) while it is being bid on.
 *
 * Flow: 10 bidding → the publisher pays a bid: 20 won (the other bids 21 lost) → 30 in service
 * (start) → 50 the taker reports the task done → 51 the publisher confirmed, the amount due is
 * to pay → paid: 60 done → 70 / 80 one side has rated, 90 both have; 120 cancelled.
 * Besides these the app writes 40 (the publisher confirms completion, to become 51) and 100 / 110
 * (cancel asked by the publisher / the taker, to become 120); the server maps those.
 */
enum class StatusCode(val markCode: Int) {
    /** 竞标中: the order is a bid on a task still open for bidding. */
    ORDER_BID_AMONG(10),

    /** 中标 / 待服务: the publisher chose and paid this bid. */
    ORDER_WIN_THE_BID(20),

    /** 未中标: another bid on the same task won. */
    ORDER_NOT_WON_THE_BID(21),

    /** 服务中 / 进行中. */
    ORDER_SERVICE_AMONG(30),

    /** 接单人完成任务: the taker reported the task done. */
    ORDER_RECIPIENT_ACCOMPLISH_TASK(50),

    /** 确认完成，待付款: the publisher confirmed completion; the amount due is still to pay. */
    ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT(51),

    /** 已完成. */
    ORDER_ACCOMPLISH_TASK(60),

    /** 发单人已评价. */
    ORDER_INITIATOR_ALREADY_COMMENTED(70),

    /** 接单人已评价. */
    ORDER_RECIPIENT_ALREADY_COMMENTED(80),

    /** 双方已评价. */
    ORDER_ALREADY_COMMENTED(90),

    /** 已取消. */
    ORDER_CANCEL(120)
}

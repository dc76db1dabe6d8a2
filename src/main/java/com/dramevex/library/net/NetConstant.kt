package com.dramevex.library.net

/**
 *
 * Description: 接口状态码常量类
 */

object NetConstant {
    //请求成功
    const val SUCCESS_CODE = 200

    //未授权登录
    const val UNAUTHORIZED_CODE = 401

    //重复请求
    const val REPEAT_REQUEST_CODE = 500

    /**
     * 微信登陆未绑定
     */
    const val WECHAT_LOGIN_UNBIND = 11001

    /**
     * 用户已订阅
     */
    const val SUBSCRIBED_CODE = 11002

    /**
     * 企业名称不存在
     */
    const val COMPANYNAME_DOES_NOT_EXIST_CODE = 11005

    /**
     * 无推送订单
     */
    const val NO_PUSH_ORDERS_CODE = 40001

    /**
     * 支付金额为零
     */
    const val PAYOUT_IS_ZERO = 40003

    /**
     * 上传图片不正确
     */
    const val WRONG_PICTURE_CODE = 11004

    /**
     * 空操作，根据code判断，不执行任何操作
     */
    const val EMPTY_CODE = 99999

}

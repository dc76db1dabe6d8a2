/*
 * Holds paging defaults, host addresses, API paths and web page links, plus helpers that build
 * request URLs from them. Every url* builder goes through the private getUrl, which joins a host,
 * COMMON_PATH and a resource-specific tail by plain concatenation with no slash handling, so a
 * host ending in a slash yields a double slash. getPicUrl turns relative image paths into full
 * addresses under FILE_URL.
 */
package com.dramevex.library.net.api

/**
 * 接口列表
 */
object NetUrl {
    /**
     * Default page size used by the three-argument urlList overload.
     */
    const val PAGE_SIZE = 10

    //初始分页数
    const val PAGE_START = 1

    const val DEV_URL = "https://www.portal-app.example/"

    const val FILE_URL = "https://image.portal-app.example/"

    /**
     *获取分享商品的url地址
     * @param productId String
     */
    fun getShareProductUrl(productId: String): String {
        // The id is interpolated without URL encoding, so it must already be valid inside a query
        // string.
        return "https://www.portal-app.example/mobile/pagesTask/taskDetail?id=$productId"
    }

    /**
     *获取自营商品的url地址
     * @param id String
     */
    fun getShareProductDetailsUrl(id: String): String {
        return "https://www.portal-app.example/mobile/pagesTask/selfSupportDetail?id=$id"
    }

    /**
     * 生活详情地址
     * @param id Int
     * @return String
     */
    fun getLifeDetails(id: Int): String {
        // id.toString() gives the decimal form, e.g. 42 ends the link with ?id=42.
        return "https://www.portal-app.example/mobile/pagesMine/lifeCircleDetails?id=${id.toString()}"
    }

    private fun getUrl(hostPath: String?, url: String): String {
        return hostPath + COMMON_PATH + url
    }

    fun getPicUrl(url: String): String {
        return if (url.trim().startsWith("http")) {
            url
        } else {
            FILE_URL + url
        }
    }

    /**
     * ******************************************** 以下拼接部分 ******************************************
     */

    //文件上传接口
    const val UPLOAD_URL: String = "http://t.xinhuo.com/index.php/Api/Pic/uploadPic"

    //登录接口
    const val LOGIN: String = "/api/v1/"+"/auth/login/user"

    const val LOGIN_WECHAT: String =
        "/api/v1/"+"/auth/login/user?type=30"

    /**
     * 预约单
     */
    const val RESERVATION_ORDER: String = "/api/v1/order/getReservationOrder"

    /**
     * 推送订单
     */
    const val PUSH_ORDERS: String = "/api/v1/order/platformQuickServiceOrder"

    /**
     * 获取虚拟电话
     */
    const val ORDER_USER_VIRPHONE: String = "order/api/v1/order/orderUserVirPhone"

    /**
     * 订单支付
     */
    const val ORDERS_PAY: String = "order/api/v1/order/pay"

    const val ORDERS_PAYOUT_IS_ZERO: String = "order/api/v1/order/pay"

    /**
     * Only getUrl reads this private constant. Because it is a compile-time constant, declaring it
     * below getUrl does not matter.
     */
    private const val COMMON_PATH: String = "/api/v1/"

    /**
     * 提现
     */
    const val USER_WITHDRAW: String = "/api/v1/userWallet/withdraw"

    fun urlList(hostPath: String?, name: String, page: Int, pageSize: Int): String {
        return getUrl(hostPath, "$name/list?pageIndex=${page}&pageSize=$pageSize")
    }

    fun urlList(hostPath: String?, name: String, page: Int): String {
        return urlList(hostPath, name, page, PAGE_SIZE)
    }

    /**
     * Sends noPaging=true together with a parameter named page, unlike the pageIndex parameter
     * that urlList uses.
     */
    fun urlListNoPaging(hostPath: String?, name: String, page: Int): String {
        return getUrl(hostPath, "$name/list?noPaging=true&page=$page")
    }

    fun urlAdd(hostPath: String?, name: String): String {
        return getUrl(hostPath, "$name/add")
    }

    fun urlUpdate(hostPath: String?, name: String): String {
        return getUrl(hostPath, "$name/update")
    }

    fun urlDelete(hostPath: String?, name: String): String {
        return getUrl(hostPath, "$name/delete")
    }

    fun urlInfo(hostPath: String?, name: String): String {
        return getUrl(hostPath, "$name/info")
    }

    //首页文章列表
    const val HOME_LIST: String = "article/list/%1\$d/json"

    //首页banner列表
    const val HOME_BANNER_LIST: String = "article/list/%1\$d/json"

    //首页热榜接口列表
    const val HOME_HOT_TASTK: String = "article/list/%1\$d/json"

    fun urlCus(hostPath: String?, name: String, cusPath: String): String {
        return getUrl(hostPath, "$name/$cusPath")
    }

    /**
     *产品下载
     */

    const val PAGE_DOWNLOAD: String =
        "https://www.portal-app.example/mobile/pagesIndex/downloadPage"

    /**
     *第三方下载
     */
    const val DOWNLOAD_URL: String = "https://gyxz2.243ty.com/com.tencent.mobileqq.apk"


    /**
     *用户协议
     */

    const val PAGE_USER_AGREEMENT: String =
        "https://www.portal-app.example/mobile/pagesMine/userAgreement"

    /**
     *隐私协议
     */

    const val PAGE_PRIVACY_POLICY: String =
        "https://www.portal-app.example/mobile/pagesMine/privacyPolicy"

    /**
     *意见反馈
     */

    const val PAGE_FEEDBACK: String =
        "https://www.portal-app.example/mobile/pagesMine/proposal"


    /**
     * 手续费标准
     */

    const val SERVICE_CHARGE_STANDARD: String =
        "https://www.portal-app.example/mobile/pagesMine/customerCenterDetail?id=32"
    /**
     * 帮助中心
     */
    const val PAGE_HELP_CENTER = "https://www.portal-app.example/mobile/pagesMine/customerCenter"
}

/*
 * Holds one order and issues the order requests in this file from it. The standard info, list,
 * delete, update and add calls are here, together with the endpoints listForHome, pay,
 * orderUserVirPhone, getReservationOrder and platformQuickServiceOrder. Every URL joins the host
 * from OrderReq with the model name "order". Each call copies the instance's fields into the
 * request through MapUtil.objectToMap, so the caller sets the filter or payload fields first. The
 * parsed reply comes back as the return value.
 */
package com.dramevex.baixu.viewmodel.model.order

import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.OrderUserCertificates
import com.dramevex.baixu.viewmodel.PayInfos
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单
 *
 * The instance is sent as the query (GET) or the JSON body (POST); null fields stay out of the
 * request. The nested objects and lists in the body come back from the server and are not
 * parceled.
 */
@Parcelize
data class LJOrder(
    var id: Int = 0,
    /** 支付、虚拟电话所用的订单id */
    var orderId: Int? = null,
    /** 支付方式 2 支付宝 3 微信 */
    var payWay: Int? = null,
    var payType: Int? = null,
    var couponId: Int? = null,
    var localPhone: String? = null,
    var status: Int = 0,
    /** 多个状态，如 "10,21" */
    var statuses: String? = null,
    var statusStr: String? = null,
    var canPage: Boolean? = null,
    var userId: Int = 0,
    var productId: Int = 0,
    var bidderId: Int? = null,
    var isBidding: Boolean? = null,
    var isDetail: Boolean? = null,
    var isInfo: Boolean? = null,
    var isLoad: Boolean? = null,
    var finishedIs: Boolean? = null,
    var orderNo: String? = null,
    var name: String = "",
    /** 订单类型，3 为自营服务单 */
    var type: Int = 0,
    var remark: String = "",
    var money: Number = 0.0,
    var orderMoney: Number = 0.0,
    var platformMoney: Number = 0.0,
    var orderIncome: Number = 0.0,
    /** 距离（公里） */
    var distance: Number = 0,
    var beginTime: String? = null,
    var endTime: String? = null,
    var tecUserMobile: String? = null,
    /** 发布任务的用户 */
    var productUserId: Int = 0,
    /** 竞标人数 */
    var bidCount: Int = 0,
    /** 推送订单的抢单倒计时（秒） */
    var deadline: Number = 0
) : OrderReq<LJOrder>(), Parcelable {

    /**
     * This and the properties below sit outside the primary constructor. The data class's equals,
     * hashCode, copy and toString therefore ignore them, and copy() gives them their initial null.
     */
    var product: LJProduct? = null
    var user: LJUser? = null
    var productUser: LJUser? = null
    var orderMonies: ArrayList<LJOrderMonies>? = null
    var payInfos: ArrayList<PayInfos>? = null
    var resources: ArrayList<ImageUrl>? = null
    var userCertificates: ArrayList<LJUserCertificate>? = null
    var orderUserCertificates: ArrayList<OrderUserCertificates>? = null
    var orderFlow: LJOrderFlow? = null

    /**
     * Set only when the reply carries it. Check isProductCategory first: reading it unset throws.
     */
    lateinit var productCategory: ProductCategory
    /**
     * isInitialized turns true only after productCategory is assigned. On a freshly constructed
     * LJOrder it reads false.
     */
    val isProductCategory get() = this::productCategory.isInitialized

    /**
     * This is the model segment shared by every URL below, including the custom ones built with
     * urlCus.
     */
    override fun getModelName(): String = "order"

    /**
     * Queries a single order by GET. The field values, such as id, become query parameters.
     */
    override suspend fun info(): LJOrder {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * Sends a paged GET, with page encoded into the URL by urlList. statuses and the other set
     * fields act as filters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJOrder> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrder>>() {})
            .await()
    }

    /**
     * 首页最新完成的订单（分页）
     */
    suspend fun listForHome(page: Int): ApiPagerResponse<LJOrder> {
        // Unlike list, the page goes in as a pageIndex parameter, next to pageSize set to
        // NetUrl.PAGE_SIZE, after the object's fields. For example, listForHome(2) sends
        // pageIndex=2.
        return RxHttp.get(NetUrl.urlCus(getHostName(), getModelName(), "listForHome"))
            .addAll(MapUtil.objectToMap(true, this))
            .add("pageIndex", page)
            .add("pageSize", NetUrl.PAGE_SIZE)
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrder>>() {})
            .await()
    }

    /**
     * Sends the delete request as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJOrder {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * Posts all fields as a JSON body to the update URL and returns the order parsed from the
     * reply.
     */
    override suspend fun update(): LJOrder {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * Posts the same JSON body as update, but to the add URL, for example with productId, payWay
     * and couponId set.
     */
    override suspend fun add(): LJOrder {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * 订单支付 (order/api/v1/order/pay)，返回交给支付SDK的支付参数
     */
    suspend fun pay(): String {
        // The reply data is parsed as a plain String instead of an LJOrder and handed back
        // unchanged.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(), getModelName(), "pay"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * 获取虚拟电话 (order/api/v1/order/orderUserVirPhone)，返回要拨打的号码
     */
    suspend fun orderUserVirPhone(): String {
        // The request is built like pay: all fields are posted as JSON, and the reply is read as a
        // String.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(), getModelName(), "orderUserVirPhone"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * 预约单
     */
    suspend fun getReservationOrder(): LJOrder {
        // Sends a GET to the custom getReservationOrder path with the fields as query parameters,
        // and parses the reply into an LJOrder.
        return RxHttp.get(NetUrl.urlCus(getHostName(), getModelName(), "getReservationOrder"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * 平台快车（推送）订单，没有时返回错误码 40001
     */
    suspend fun platformQuickServiceOrder(): LJOrder {
        // The return type is non-null, so the no-order case cannot come back as null. It has to be
        // told apart by how the parser reports error codes such as 40001.
        return RxHttp.get(NetUrl.urlCus(getHostName(), getModelName(), "platformQuickServiceOrder"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }
}

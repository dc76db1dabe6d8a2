package com.dramevex.baixu.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 证书类型
 */
@Parcelize
data class LJCertificateType(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var remark: String = "",
    val createTime: String = "",
    val parentId: Int = 0,
    val updateTime: String = "",
    var isSelect: Boolean? = null,
    var isShowToast: Boolean? = null,
    var enabled: Boolean? = null
) : BasicalReq<LJCertificateType>(), Parcelable {

    /**
     * 证书类型下的条目
     * 相关实体： [CertificateTypeItem]
     */
    var items: ArrayList<CertificateTypeItem> = arrayListOf()

    /**
     * 选中状态（证书选择界面使用）
     */
    var clickStatus = false


    /**
     * 获取实体信息 该接口直接返回实体信息 (GET)
     */
    override suspend fun info(): LJCertificateType =
        RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    /**
     * 获取列表分页信息 (GET)
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCertificateType> =
        RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCertificateType>>() {})
            .await()

    /**
     * 获取全部列表 (GET)，noPaging=true 时服务端直接返回数组
     */
    suspend fun listTwo(page: Int): ArrayList<LJCertificateType> =
        RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJCertificateType>>() {})
            .await()

    /**
     * 删除实体 删除成功后返回该实体 (GET)
     */
    override suspend fun delete(): LJCertificateType =
        RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    /**
     * 更新实体 更新成功后直接返回该实体数据 (POST JSON)
     */
    override suspend fun update(): LJCertificateType =
        RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    /**
     * 创建实体 创建成功后直接返回该实体数据 (POST JSON)
     */
    override suspend fun add(): LJCertificateType =
        RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    /**
     * 模型名称 控制请求连接
     */
    override fun getModelName(): String = "certificateType"
}

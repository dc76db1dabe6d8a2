/*
 * Report data record whose fields all default to zero or empty strings, so it can be built with no
 * arguments.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor properties, and Serializable also
 * allows plain Java serialization.
 */
@Parcelize
data class Report(
    /**
     * 主键
     */
    var id : Int = 0,
    /**
     * 类型
     */
    var type : Int = 0,
    var length : Int = 0,
    /**
     * 备注
     */
    var remark : String = "",
    /**
     * 资源地址
     */
    var resourceUrl : String = "",
    /**
     * 创建时间
     */
    var createTime : String = "",
    /**
     * 更新时间
     */
    var updateTime : String = ""
) : Parcelable, Serializable

/*
 * Holds one product category so it can be passed as a Parcelable or Serializable, plus mutable UI
 * flags and image resources declared outside the constructor.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class ProductCategory(

    var id: Int = 0,//主键id

    var icon: String = "",//分类图标

    var name: String = "",//分类名称

    var parentId: Int = 0,//上级id

    var createTime: String = "",//创建时间

    var updateTime: String = "",//更新时间

    var titleName: String? = null,//标题名称

    var tag: Int? = null,//标签

    var isTitle: Boolean = false//菜单是否是标题

) : Parcelable, Serializable {

    /**
     * Properties declared in the body are not parcelled and are ignored by equals, hashCode and
     * copy.
     */
    var clickStatus = false

    var showHide = false

    var resources: ArrayList<ImageUrl>? = null

}

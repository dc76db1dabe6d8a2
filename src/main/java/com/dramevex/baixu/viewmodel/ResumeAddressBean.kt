package com.dramevex.baixu.viewmodel

/**
 * 简历里的地址（籍贯），省市区街道各带id与名称
 */
data class ResumeAddressBean(
    var provinceId: Int = 0,
    var provinceName: String = "",
    var cityId: Int = 0,
    var cityName: String = "",
    var districtId: Int = 0,
    var districtName: String = "",
    var streetId: Int = 0,
    var street: String = ""
)

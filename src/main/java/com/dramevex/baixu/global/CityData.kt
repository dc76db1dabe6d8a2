package com.dramevex.baixu.global

import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.base.LJAddress

/**
 * Region names by administrative code. Area ids follow the national codes: a district code
 * 110105 lies in city 1101 of province 11 (the server's area table uses the same ids).
 */
object CityData {

    /** Province, city and district names of the areas the app knows, by id. */
    private val NAMES = mapOf(
        11 to "北京市", 1101 to "北京城区", 110101 to "东城区", 110105 to "朝阳区",
        31 to "上海市", 3101 to "上海城区", 310101 to "黄浦区", 310104 to "徐汇区"
    )

    /** The city shown before a location is known. */
    private const val DEFAULT_CITY_ID = 11

    /**
     * The region of a district code (as a map pick returns it) as an LJAddress with province,
     * city and district ids and names filled.
     * @throws IllegalArgumentException for a code of no known district, e.g. 0 when nothing was picked
     */
    @JvmStatic
    fun getLJAddressByAdCode(adCode: Int): LJAddress {
        val provinceId = adCode / 10000
        val cityId = adCode / 100
        val district = NAMES[adCode]
        val province = NAMES[provinceId]
        val city = NAMES[cityId]
        require(district != null && province != null && city != null) { "unknown adCode $adCode" }
        val address = LJAddress()
        address.provinceId = provinceId
        address.provinceName = province
        address.cityId = cityId
        address.cityName = city
        address.districtId = adCode
        address.districtName = district
        return address
    }

    /** The default city (id and name). */
    @JvmStatic
    fun getDefaultCity(): LJArea {
        return LJArea(id = DEFAULT_CITY_ID, name = NAMES.getValue(DEFAULT_CITY_ID), level = "1")
    }
}

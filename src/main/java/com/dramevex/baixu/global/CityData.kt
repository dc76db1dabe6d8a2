package com.dramevex.baixu.global

import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.base.LJArea
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.library.common.base.BaseApplication

/**
 * Region names by administrative code. Area ids follow the national codes: a district code
 * 110105 lies in city 1101 of province 11 (the server's area table uses the same ids).
 */
object CityData {

    /**
     * Province, city and district names by 6-digit code (province 110000, city 110100, district
     * 110105), read once from res/raw/area_data.txt, one `code name` line per region.
     */
    private val NAMES: Map<Int, String> by lazy {
        BaseApplication.instance.resources.openRawResource(R.raw.area_data).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }
                .associate { it.substringBefore(' ').toInt() to it.substringAfter(' ') }
        }
    }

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
        val district = if (adCode % 100 != 0) NAMES[adCode] else null
        val province = NAMES[provinceId * 10000]
        val city = NAMES[cityId * 100]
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
        return LJArea(id = DEFAULT_CITY_ID, name = NAMES.getValue(DEFAULT_CITY_ID * 10000), level = "1")
    }
}

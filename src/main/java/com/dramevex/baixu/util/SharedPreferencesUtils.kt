package com.dramevex.baixu.util

import android.content.Context
import android.content.SharedPreferences
import com.dramevex.library.common.base.appContext
import com.google.gson.Gson

/**
 * The app's settings and cached data, kept in one SharedPreferences file. Values are read with the
 * type of the default given; objects are stored as their JSON text.
 */
object SharedPreferencesUtils {

    private const val FILE_NAME = "baixu_sp"

    private const val KEY_SEARCH_HISTORY = "sp_key_SearchHistory_type_info"

    private val gson = Gson()

    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The stored value of [key], or [default] when absent; the default's type picks the getter. */
    @JvmStatic
    fun getSp(key: String, default: Any): Any {
        val sp = sp
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default.toString()
        }
    }

    @JvmStatic
    fun saveSp(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Stores [value] as JSON; null stores "" (read back as null by [getObject]). */
    @JvmStatic
    fun saveObject(key: String, value: Any?) {
        sp.edit().putString(key, if (value == null) "" else gson.toJson(value)).apply()
    }

    /** The object stored by [saveObject], or null when nothing (or nothing readable) is stored. */
    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = sp.getString(key, null)
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /** Records whether the home guide is still to be shown. */
    @JvmStatic
    fun isGuideHomeStatus(key: String, show: Boolean) = saveSp(key, show)

    /** Records whether the task-detail guide is still to be shown. */
    @JvmStatic
    fun isGuideTaskStatus(key: String, show: Boolean) = saveSp(key, show)

    /** Records whether the mine-tab guide is still to be shown. */
    @JvmStatic
    fun isGuideMineStatus(key: String, show: Boolean) = saveSp(key, show)

    /** Forgets the stored search history. */
    @JvmStatic
    fun clearHistory() {
        sp.edit().remove(KEY_SEARCH_HISTORY).apply()
    }
}

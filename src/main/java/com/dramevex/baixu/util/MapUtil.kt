package com.dramevex.baixu.util

import com.dramevex.baixu.viewmodel.model.BaseReq
import com.dramevex.baixu.viewmodel.model.ReqNames
import java.lang.reflect.Modifier

/**
 * Turns a request model into its request parameters.
 */
object MapUtil {

    /**
     * Reads every instance field of [t], its own and those of its superclasses, into a map keyed
     * by field name. The walk stops at the request machinery ([BaseReq], [ReqNames]) and at
     * Object. Static fields (a Parcelable's CREATOR, companions), transient fields and
     * compiler-made fields are left out. A subclass field wins over a superclass field of the
     * same name.
     *
     * @param useNotNull true drops the fields whose value is null
     */
    @JvmStatic
    fun <T : Any> objectToMap(useNotNull: Boolean, t: T): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        var type: Class<*>? = t.javaClass
        while (type != null && type != Any::class.java
            && type != BaseReq::class.java && type != ReqNames::class.java
        ) {
            for (field in type.declaredFields) {
                val modifiers = field.modifiers
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || field.isSynthetic || field.name.contains('$')
                ) continue
                if (map.containsKey(field.name)) continue
                field.isAccessible = true
                val value = field.get(t)
                if (useNotNull && value == null) continue
                map[field.name] = value
            }
            type = type.superclass
        }
        return map
    }
}

// Stands in for RxHttp's TypeParser; it parses the okhttp3.Response that OkHttp returned.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * A parser that knows its result type: subclass it with a concrete type argument, e.g.
 * `object : ResponseParser<LJUser>() {}`, and [mType] holds that argument (`LJUser`).
 */
abstract class TypeParser<T> protected constructor() : Parser<T> {

    @JvmField
    protected val mType: Type = captureType()

    private fun captureType(): Type {
        val bindings = HashMap<TypeVariable<*>, Type>()
        var cls: Class<*> = javaClass
        while (cls != TypeParser::class.java) {
            val sup = cls.genericSuperclass
            val raw = if (sup is ParameterizedType) sup.rawType as Class<*> else sup as Class<*>
            if (sup is ParameterizedType) {
                raw.typeParameters.forEachIndexed { i, tv ->
                    val arg = sup.actualTypeArguments[i]
                    bindings[tv] = (arg as? TypeVariable<*>)?.let { bindings[it] } ?: arg
                }
            }
            cls = raw
        }
        val type = bindings[TypeParser::class.java.typeParameters[0]]
        if (type == null || type is TypeVariable<*>) {
            throw IllegalStateException("${javaClass.name} must give TypeParser a concrete type argument")
        }
        return type
    }
}

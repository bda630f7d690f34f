package tv.athena.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection helpers for the HTTP service proxy and its request adapters: the class behind a
 * generic type, and the result type that a service method's return type (IRequest<Foo>,
 * Deferred<Foo>...) carries in its first type argument.
 */
object TypeUtils {

    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> getRawType(type.rawType)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is WildcardType -> getRawType(type.upperBounds[0])
        is TypeVariable<*> -> getRawType(type.bounds[0])
        else -> throw IllegalArgumentException("Unsupported type $type (${type.javaClass.name})")
    }

    /** The index-th type argument; for a wildcard such as `out Foo`, its upper bound Foo. */
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val args = type.actualTypeArguments
        if (index < 0 || index >= args.size) {
            throw IllegalArgumentException("Index $index not in range [0,${args.size}) for $type")
        }
        val arg = args[index]
        return if (arg is WildcardType) arg.upperBounds[0] else arg
    }

    /** Only an interface can be served by a java.lang.reflect.Proxy. */
    fun validateServiceInterface(service: Class<*>) {
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces: ${service.name}")
        }
    }

    /** The result type of a request adapter's return type, e.g. Foo for IRequest<Foo>. */
    fun getResponseType(returnType: Type): Type =
        if (returnType is ParameterizedType) getParameterUpperBound(0, returnType) else Any::class.java

    /** The type a service method's response is converted to, from its generic return type. */
    fun getCallResponseType(returnType: Type): Type = getResponseType(returnType)
}

package tv.athena.util

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Generic-type look-ups for checking service method parameters, e.g. that a HashMap<String,
 * String> parameter is a Map whose key and value types are String.
 */
object ReflectionHelper {

    fun getRawType(type: Type): Class<*> = TypeUtils.getRawType(type)

    /** The index-th type argument, a wildcard read as its upper bound. */
    fun getTypeArgument(index: Int, type: ParameterizedType): Type =
        TypeUtils.getParameterUpperBound(index, type)

    /**
     * [supertype] as seen from [context] (whose raw class is [rawType]), with the type arguments
     * of [context] put in: Map<String, String> for HashMap<String, String> and Map.
     */
    fun getSupertype(context: Type, rawType: Class<*>, supertype: Class<*>): Type =
        `$Gson$Types`.resolve(context, rawType, genericSupertype(context, rawType, supertype))

    private fun genericSupertype(context: Type, rawType: Class<*>, supertype: Class<*>): Type {
        if (rawType == supertype) return context
        rawType.interfaces.forEachIndexed { i, face ->
            if (supertype.isAssignableFrom(face)) {
                return genericSupertype(rawType.genericInterfaces[i], face, supertype)
            }
        }
        val superclass = rawType.superclass
        if (superclass != null && supertype.isAssignableFrom(superclass)) {
            return genericSupertype(rawType.genericSuperclass, superclass, supertype)
        }
        return supertype
    }
}

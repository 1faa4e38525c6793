/*
 * Plain type that GenericArrayTypeImpl names and no file here holds: the reflection type helpers,
 * answered by gson's own ones (com.google.gson.internal.GsonTypes, on the classpath).
 */
package unnamed

import com.google.gson.internal.GsonTypes
import java.lang.reflect.Type

object TypeUtils {
    @JvmStatic
    fun canonicalize(type: Type): Type = GsonTypes.canonicalize(type)

    @JvmStatic
    fun typesEqual(a: Type, b: Type): Boolean = GsonTypes.equals(a, b)

    @JvmStatic
    fun typeToString(type: Type): String = GsonTypes.typeToString(type)
}

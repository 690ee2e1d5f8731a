package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Ktor's TypeInfo (an interface, as in Ktor 1.x; the served one is a final class) under the name
 * the code uses: the class of a value, its Java type and, where known, its Kotlin type.
 */
interface TypeInfo {
    val type: KClass<*>
    val reifiedType: Type
    val kotlinType: KType?
}

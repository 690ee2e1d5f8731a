package ib

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Ktor's TypeInfo (ktor-utils is not served) under the name the code uses: the type a response
 * body is read as.
 */
class i_2(@JvmField val type: KClass<*>, @JvmField val reifiedType: Type, @JvmField val kotlinType: KType?)

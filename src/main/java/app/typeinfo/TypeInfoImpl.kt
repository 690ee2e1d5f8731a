/*
 * Holds a type's Java Type, KClass and optional KType, and compares instances by all three.
 * hashCode folds the same three fields with multiplier 31, and a null kotlinType hashes to 0, so
 * equal instances get equal hashes.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfoImpl(
  override val reifiedType: Type,
  override val type: KClass<*>,
  override val kotlinType: KType?
) : TypeInfo {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.typeinfo.TypeInfoImpl) return false

    if (type != other.type) return false
    if (reifiedType != other.reifiedType) return false
    if (kotlinType != other.kotlinType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + reifiedType.hashCode()
    result = 31 * result + kotlinType.hashCode()
    return result
  }

  override fun toString() = "TypeInfoImpl(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
}

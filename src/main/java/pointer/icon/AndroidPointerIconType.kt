/*
 * Pointer icon value keyed by an Android pointer type integer. Equality, hashCode and toString
 * depend only on that integer.
 */
package pointer.icon

/**
 * Pointer icon identified by an Android pointer type.
 */
class AndroidPointerIconType(val type: Int) : t_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}

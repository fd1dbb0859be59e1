/** Stands for Compose's TypefaceDirtyTrackerLinkedList under the name cache.TypefaceStateLink (stand-in): one resolving typeface in front of the rest. */
package cache

import font.TypefaceResult

class TypefaceStateLink(private val resolved: TypefaceResult?, @JvmField val next: Any?) {
    /** The typeface the result held when the link was made. */
    @JvmField
    val value: Any? = resolved?.value

    /** value under its R8 name (dortanix.DispatchingLambda). */
    val Y: Any? get() = value
}

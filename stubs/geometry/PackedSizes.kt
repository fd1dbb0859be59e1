/** Stands for Compose's IntSize equality on packed values under the name geometry.PackedSizes. */
package geometry

object PackedSizes {
    /** Whether two packed sizes are equal. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

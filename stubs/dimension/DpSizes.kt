/** Stands for Compose's DpSize(width, height) under the name dimension.DpSizes (stand-in: packs the two dp floats, width high). */
package dimension

object DpSizes {
    /** DpSize(width, height), packed. */
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

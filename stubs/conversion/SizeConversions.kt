/** Stands for Compose's IntSize.toSize under the name conversion.SizeConversions (hands on to app.sizes.SizeConversions, packed values). */
package conversion

object SizeConversions {
    /** The packed IntSize as a packed Size (floats, width high). */
    @JvmStatic
    fun toFloatSize(intSize: Long): Long = app.sizes.SizeConversions.toSize(intSize)
}

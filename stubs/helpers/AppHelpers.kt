/** Stands for Compose's Density(context) under the name helpers.AppHelpers (stand-in: the context's display density; sizes packed as two floats, width high). */
package helpers

import android.content.Context

object AppHelpers {
    /** Density(context): the context's density and font scale. */
    @JvmStatic
    fun densityOf(context: Context): ContextDensity =
        ContextDensity(context.resources.displayMetrics.density, context.resources.configuration.fontScale)

    class ContextDensity(val density: Float, val fontScale: Float) {
        /** Size (px) to DpSize. */
        fun toDpSize(size: Long): Long = scale(size, 1f / density)

        /** DpSize to Size (px). */
        fun toPixelSize(dpSize: Long): Long = scale(dpSize, density)

        private fun scale(packed: Long, factor: Float): Long {
            val width = Float.fromBits((packed shr 32).toInt()) * factor
            val height = Float.fromBits(packed.toInt()) * factor
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

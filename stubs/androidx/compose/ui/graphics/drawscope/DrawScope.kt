/** Stands for Compose's DrawScope for source-level Kotlin callers (stand-in: the stand-in's views draw nothing, so a draw block is kept and not run; its calls draw nothing). */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
interface DrawScope {
    /** The drawing area in pixels. */
    val size: Size

    val center: Offset
        get() = size.center

    /** The canvas and size this scope draws with. */
    val drawContext: DrawContext
        get() = StandInDrawContext(size)

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f) {
    }

    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f) {
    }

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {
    }

    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f) {
    }
}

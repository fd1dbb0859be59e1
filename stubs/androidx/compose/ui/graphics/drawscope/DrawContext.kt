/** Stands for Compose's DrawContext for source-level Kotlin callers (stand-in: the canvas and size a DrawScope draws with). */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

interface DrawContext {
    val canvas: Canvas
    val size: Size
}

/** A DrawContext of the given size over an unbacked canvas (the stand-in's draw blocks draw nothing). */
internal class StandInDrawContext(override val size: Size) : DrawContext {
    override val canvas: Canvas = AndroidCanvas()
}

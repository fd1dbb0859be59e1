/** Stands for Compose's Shape, RectangleShape, graphicsLayer and GraphicsLayerScope (with Dp.toPx) for source-level Kotlin callers (hands on to the stand-in's r1.q0, r1.z_2.q and r1.n0_2). */
@file:JvmName("KotlinGraphics")

package androidx.compose.ui.graphics

import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Shape: any of the stand-in's shapes (b0.d_2 RoundedCornerShape, the circle ...). */
typealias Shape = r1.q0

/** GraphicsLayerScope: the stand-in's layer scope (r1.n0_2), whose alpha, scale and translation go onto the node's view. */
class GraphicsLayerScope(val layer: r1.n0_2) {
    var alpha: Float
        get() = layer.alpha
        set(value) {
            layer.alpha = value
        }
    var scaleX: Float
        get() = layer.scaleX
        set(value) {
            layer.scaleX = value
        }
    var scaleY: Float
        get() = layer.scaleY
        set(value) {
            layer.scaleY = value
        }
    var translationX: Float
        get() = layer.translationX
        set(value) {
            layer.translationX = value
        }
    var translationY: Float
        get() = layer.translationY
        set(value) {
            layer.translationY = value
        }

    /** Density.toPx inside the block. */
    fun Dp.toPx(): Float = value * Resources.getSystem().displayMetrics.density
}

/** RectangleShape: corners of 0. */
val RectangleShape: Shape
    get() = b0.e_2.b(0f)

/** Modifier.graphicsLayer(block): the block's alpha, scale and translation are set on the node's view. */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    r1.z_2.q(this, { layer: r1.n0_2 -> GraphicsLayerScope(layer).block() })

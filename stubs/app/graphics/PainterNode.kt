/** Stands for Compose's PainterNode (what Modifier.paint's element makes) under the name app.graphics.PainterNode (stand-in: a k1.p_2 that keeps the painter and how it is drawn; the stand-in draws nothing). */
package app.graphics

import graphics.ColorFilter
import h2.ContentScaleSpec
import ui.Alignment

internal class PainterNode : k1.p_2() {
    lateinit var painter: v1.b_2
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: Alignment
    lateinit var contentScale: ContentScaleSpec
    var alpha: Float = 1f
    var colorFilter: ColorFilter? = null
}

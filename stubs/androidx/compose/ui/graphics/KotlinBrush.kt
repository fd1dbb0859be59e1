/** Stands for Compose's Brush gradients and StrokeCap for source-level Kotlin callers (stand-in values: the stand-in draws nothing, so a brush keeps its colours only). */
@file:JvmName("KotlinBrush")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/** Brush: a gradient's colours (kept, not drawn). */
class Brush private constructor(val kind: String, val colors: List<Color>) {
    override fun toString(): String = "Brush.$kind($colors)"

    companion object {
        fun radialGradient(
            colors: List<Color>,
            center: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            radius: Float = Float.POSITIVE_INFINITY,
        ): Brush = Brush("radialGradient", colors)

        fun horizontalGradient(
            colors: List<Color>,
            startX: Float = 0f,
            endX: Float = Float.POSITIVE_INFINITY,
        ): Brush = Brush("horizontalGradient", colors)

        fun verticalGradient(
            colors: List<Color>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY,
        ): Brush = Brush("verticalGradient", colors)
    }
}

/** StrokeCap (0 Butt, 1 Round, 2 Square, as the stand-in's progress indicators take it). */
@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

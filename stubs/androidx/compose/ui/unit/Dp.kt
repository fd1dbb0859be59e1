/** Stands for Compose's Dp and its dp / toPx helpers for source-level Kotlin callers (stand-in: the float in dp the Java stand-in takes). */
package androidx.compose.ui.unit

import android.content.res.Resources

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun unaryMinus(): Dp = Dp(-value)

    operator fun times(other: Float): Dp = Dp(value * other)

    operator fun times(other: Int): Dp = Dp(value * other)

    operator fun div(other: Float): Dp = Dp(value / other)

    operator fun div(other: Int): Dp = Dp(value / other)

    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

val Int.dp: Dp
    get() = Dp(toFloat())

val Float.dp: Dp
    get() = Dp(this)

val Double.dp: Dp
    get() = Dp(toFloat())

/** Dp to pixels on this device's display (the stand-in's layers are applied outside a pass). */
fun Dp.toPx(): Float = value * Resources.getSystem().displayMetrics.density

/** Dp to whole pixels. */
fun Dp.roundToPx(): Int = Math.round(toPx())

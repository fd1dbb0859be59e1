/** Stands for Compose's Color for source-level Kotlin callers (stand-in: the packed long the Java stand-in uses, r1.t_2 / r1.z_2). */
package androidx.compose.ui.graphics

/** A colour packed as the stand-in packs it: the ARGB int in the high 32 bits; Unspecified is 16, Transparent 0. */
@JvmInline
value class Color(val value: ULong) {
    /** The packed long the Java stand-in takes. */
    val packed: Long
        get() = value.toLong()

    val alpha: Float
        get() = (r1.z_2.z(packed) ushr 24) / 255f

    /** copy(alpha): this colour with another alpha. */
    fun copy(alpha: Float = this.alpha): Color = packedColor(r1.t_2.b(alpha, packed))

    fun toArgb(): Int = r1.z_2.z(packed)

    val isSpecified: Boolean
        get() = packed != r1.t_2.g

    val isUnspecified: Boolean
        get() = !isSpecified

    override fun toString(): String = r1.t_2.i(packed)

    companion object {
        val Unspecified = packedColor(r1.t_2.g)
        val Transparent = packedColor(r1.t_2.f)
        val Black = packedColor(r1.t_2.c)
        val White = packedColor(r1.t_2.b)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val DarkGray = Color(0xFF444444)
    }
}

/** A Color of a packed long as the Java stand-in hands it (r1.t_2 values, colour fields of s0.z0_2 ...). */
fun packedColor(packed: Long): Color = Color(packed.toULong())

/** Color(0xAARRGGBB). */
fun Color(argb: Long): Color = packedColor(r1.z_2.d(argb and 0xFFFFFFFFL))

/** Color(argb int). */
fun Color(argb: Int): Color = packedColor(r1.z_2.d(argb.toLong() and 0xFFFFFFFFL))

/** Color(red, green, blue, alpha) of 0..1 components. */
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

/** The colour when specified, else the block's. */
inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

/** The colour's luminance (0 black .. 1 white). */
fun Color.luminance(): Float = r1.z_2.w(packed)

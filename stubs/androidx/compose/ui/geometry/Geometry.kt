/** Stands for Compose UI's Offset and Size geometry values for source-level Kotlin callers (stand-in values in pixels). */
@file:JvmName("KotlinGeometry")

package androidx.compose.ui.geometry

/** Offset(x, y) in pixels. */
data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

/** Size(width, height) in pixels. */
data class Size(val width: Float, val height: Float) {
    val minDimension: Float
        get() = minOf(width, height)

    val maxDimension: Float
        get() = maxOf(width, height)

    val center: Offset
        get() = Offset(width / 2f, height / 2f)

    companion object {
        val Zero = Size(0f, 0f)
    }
}

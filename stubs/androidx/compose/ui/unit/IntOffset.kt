/** Stands for Compose's IntOffset under its real name for Kotlin callers (the g3.j_2 stand-in: x in the high 32 bits, y in the low). */
package androidx.compose.ui.unit

typealias IntOffset = g3.j_2

fun IntOffset(x: Int, y: Int): IntOffset = g3.j_2((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

val IntOffset.x: Int
    get() = (a shr 32).toInt()

val IntOffset.y: Int
    get() = a.toInt()

/** Stands for Compose's IntSize under its real name for Kotlin callers (the g3.l_2 stand-in: width in the high 32 bits, height in the low). */
@file:JvmName("KotlinIntSize")

package androidx.compose.ui.unit

typealias IntSize = g3.l_2

fun IntSize(width: Int, height: Int): IntSize = g3.l_2((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

val IntSize.width: Int
    get() = (a shr 32).toInt()

val IntSize.height: Int
    get() = a.toInt()

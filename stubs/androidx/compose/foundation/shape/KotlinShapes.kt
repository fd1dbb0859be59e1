/** Stands for Compose foundation's CircleShape and RoundedCornerShape for source-level Kotlin callers (hands on to the stand-in's b0.e_2 / b0.d_2). */
@file:JvmName("KotlinShapes")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

/** RoundedCornerShape: the stand-in's b0.d_2. */
typealias RoundedCornerShape = b0.d_2

/** CircleShape: corners of 50 percent. */
val CircleShape: RoundedCornerShape
    get() = b0.e_2.a

/** RoundedCornerShape(size). */
fun RoundedCornerShape(size: Dp): RoundedCornerShape = b0.e_2.b(size.value)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    b0.d_2(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value, -1)

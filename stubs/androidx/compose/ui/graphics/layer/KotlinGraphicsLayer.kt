/** Stands for Compose's GraphicsLayer under its real name for source-level Kotlin callers (the stand-in's u1.b_2). */
@file:JvmName("KotlinGraphicsLayer")

package androidx.compose.ui.graphics.layer

typealias GraphicsLayer = u1.b_2

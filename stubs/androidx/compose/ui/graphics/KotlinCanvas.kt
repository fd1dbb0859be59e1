/** Stands for Compose's Canvas and its Android canvas (nativeCanvas) for source-level Kotlin callers (stand-in: an AndroidCanvas over an android.graphics.Canvas). */
package androidx.compose.ui.graphics

/** A drawing surface. */
interface Canvas

/** The Android Canvas a Compose Canvas draws on; without a bitmap it draws nothing, as the stand-in's views do. */
class AndroidCanvas(val internalCanvas: android.graphics.Canvas = android.graphics.Canvas()) : Canvas

/** The Android Canvas under this Canvas. */
val Canvas.nativeCanvas: android.graphics.Canvas
    get() = (this as AndroidCanvas).internalCanvas

/** Stands for Compose foundation's ScrollableState.scrollBy, FlingBehavior and ScrollableDefaults for source-level Kotlin callers (stand-in over panel.PanelState: the stand-in's scrollables show all their content, so nothing moves). */
@file:JvmName("KotlinScrolling")

package androidx.compose.foundation.gestures

/** scrollBy(value): the distance consumed, always 0 (the stand-in's lists show every item and do not move). */
@Suppress("UNUSED_PARAMETER")
suspend fun panel.PanelState.scrollBy(value: Float): Float = 0f

/** FlingBehavior: kept, not run (the stand-in's scrollables do not fling). */
interface FlingBehavior

object ScrollableDefaults {
    private object NoFling : FlingBehavior

    fun flingBehavior(): FlingBehavior = NoFling
}

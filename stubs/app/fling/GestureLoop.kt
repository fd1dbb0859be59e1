/** Stands for Compose foundation's press gesture loop block (detectTapAndPress's awaitEachGesture body) under app.fling.GestureLoop (stand-in: the values it was made with). */
package app.fling

class GestureLoop(
    val tracker: Any?,
    val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
)

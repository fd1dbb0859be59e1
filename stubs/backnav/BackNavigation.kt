/** Stands for AndroidX's back-navigation dispatching (NavigationEventDispatcher, its handlers, callbacks and events) under the names backnav.* (stand-in: plain in-memory dispatch, no system back gestures). */
package backnav

import kotlinx.coroutines.flow.MutableStateFlow

/** A back gesture's state at one moment: touch position, progress 0..1 and the swipe edge. */
class BackEvent(
    val touchX: Float = 0f,
    val touchY: Float = 0f,
    val progress: Float = 0f,
    val swipeEdge: Int = 0,
)

/** What the dispatcher publishes about the gesture in progress. */
sealed interface BackProgress

/** A gesture started with [event]. */
class BackProgressStarted(val event: BackEvent) : BackProgress

/** Who owns a dispatcher's registrations (the component a dispatcher belongs to). */
interface BackOwner

/** A callback registered with a dispatcher; it is asked to handle back while enabled. */
interface BackCallback {
    val isEnabled: Boolean get() = true

    fun handleOnBackPressed() {}
}

/** A callback registered at an explicit priority (0 default, 1 overlay). */
interface PriorityCallback : BackCallback

/** A handler a dispatcher consults, newest first; it belongs to at most one dispatcher. */
open class BackHandler(var isEnabled: Boolean = true) {
    var owner: Any? = null

    open fun onBackStarted(event: BackEvent) {}

    open fun onBackProgressed(event: BackEvent) {}

    open fun onBackCancelled() {}

    open fun onBack() {}
}

/** Holds handlers and callbacks and the gesture in progress. */
class BackDispatcher {
    /** The priority of the gesture in progress; 0 while none runs. */
    var gesturePriority: Int = 0

    var activeHandler: BackHandler? = null

    var activeCallback: BackCallback? = null

    /** The last published gesture state; null before any gesture. */
    val events: MutableStateFlow<BackProgress?> = MutableStateFlow(null)

    /** Handlers, the newest first. */
    val handlers: ArrayDeque<BackHandler> = ArrayDeque()

    /** Registered callbacks per priority, in registration order. */
    val callbacks: MutableMap<Int, MutableList<BackCallback>> = sortedMapOf()

    /** True while any handler is enabled. */
    var isEnabled: Boolean = false
        private set

    fun register(@Suppress("UNUSED_PARAMETER") owner: Any, callback: BackCallback, priority: Int) {
        callbacks.getOrPut(priority) { ArrayList() }.add(callback)
        updateEnabled()
    }

    /** The first enabled handler (newest first); the priority only orders callbacks. */
    fun handlerFor(@Suppress("UNUSED_PARAMETER") priority: Int): BackHandler? = handlers.firstOrNull { it.isEnabled }

    fun updateEnabled() {
        isEnabled = handlers.any { it.isEnabled } || callbacks.values.any { list -> list.any { it.isEnabled } }
    }
}

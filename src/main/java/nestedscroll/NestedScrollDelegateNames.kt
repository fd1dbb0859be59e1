package nestedscroll

import app.ui.compose.CoroutineScope

// The names NestedScrollElement gives NestedScrollDelegate's members (worked out from NestedScrollElement.update,
// which re-links the node as NestedScrollDelegate.I0 does).

/** The connection this node hands deltas to. */
var NestedScrollDelegate.connection: NestedScrollConnection
    get() = nestedScrollModifierLocal
    set(value) {
        nestedScrollModifierLocal = value
    }

/** The dispatcher this node is linked to. */
var NestedScrollDelegate.powerAttr: NestedScrollDispatcher
    get() = state
    set(value) {
        state = value
    }

/** Whether the node is attached. */
val NestedScrollDelegate.isAttached: Boolean
    get() = w0

/** The ancestor recorded on detach. */
var NestedScrollDelegate.cache: NestedScrollDelegate?
    get() = parent
    set(value) {
        parent = value
    }

/** The node's own coroutine scope (what I0 gives the dispatcher). */
fun NestedScrollDelegate.onDetach(): CoroutineScope = E0()

/** The scope the dispatcher asks for: the nearest ancestor's, else this node's (getCoroutineScope). */
fun NestedScrollDelegate.resolveScope(): dh.a0_2 = getCoroutineScope()

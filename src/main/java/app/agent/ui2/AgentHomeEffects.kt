package app.agent.ui2

import androidx.compose.runtime.snapshotFlow
import app.agent4.AgentWorkspaceActions
import app.callbacks.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/*
 * The LaunchedEffect blocks of the agent workspace (AgentHomeComponents: the task detail screen and the drawer
 * scaffold). Each is the effect's block: invoked with the effect's scope and a continuation, as the stand-in's
 * LaunchedEffect calls it. READINGS from the captures, the keys and the first-commit IntEmitter (the collector
 * that hands the lists' first visible item to onHomeScrollAnchor / onDetailScrollAnchor).
 */

/** Runs [body] as the suspend block the effect calls with (scope, continuation). */
@Suppress("UNCHECKED_CAST")
private fun runBlock(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The first visible item of a lazy list state, as a snapshot read. */
private fun firstVisible(listState: y.p_2): Int = listState.e.k()

/** The detail screen's effect keyed on the chat mode: while the list follows the run, a new mode shows its latest entry. */
class CreateMcp(
    @JvmField val listState: y.p_2,
    @JvmField val followState: androidx.compose.runtime.e1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        if (followState.value == true) {
            listState.k(maxOf(0, listState.h().n - 1))
        }
    }
}

/** The detail list's position: each new first visible item goes to onDetailScrollAnchor (IntEmitter 1). */
class ListPositionEffect(
    @JvmField val listState: y.p_2,
    @JvmField val actions: AgentWorkspaceActions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        snapshotFlow { firstVisible(listState) }.collect(IntEmitter(actions, 1) as FlowCollector<Int>)
    }
}

/** The home list's position: each new first visible item goes to onHomeScrollAnchor (IntEmitter 0). */
class CollectorJob(
    @JvmField val listState: y.p_2,
    @JvmField val actions: AgentWorkspaceActions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        snapshotFlow { firstVisible(listState) }.collect(IntEmitter(actions, 0) as FlowCollector<Int>)
    }
}

/** The home list's shown flag follows the scroll: true while the list is at its first item. */
class ToggleRunner(
    @JvmField val listState: y.p_2,
    @JvmField val visibleState: androidx.compose.runtime.e1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        snapshotFlow { firstVisible(listState) == 0 }.collect { visibleState.value = it }
    }
}

/** With no task in either list, the shown flag goes back to true (nothing to scroll past). */
class StatusPoller(
    @JvmField val hasTasksState: androidx.compose.runtime.e1_2,
    @JvmField val visibleState: androidx.compose.runtime.e1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        snapshotFlow { hasTasksState.value == true }.collect { hasTasks -> if (!hasTasks) visibleState.value = true }
    }
}

/** The copied mark of the answer bar: keyed on the flag, a set flag goes back to false after a moment. */
class ErrorResult(
    @JvmField val copiedState: androidx.compose.runtime.e1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction {
    override fun invoke(one: Any?, two: Any?): Any? = runBlock(two) {
        if (copiedState.value == true) {
            delay(COPIED_MARK_MILLIS)
            copiedState.value = false
        }
    }

    companion object {
        /** How long the copied mark shows (READING: the first commit holds no delay for it). */
        const val COPIED_MARK_MILLIS = 2000L
    }
}

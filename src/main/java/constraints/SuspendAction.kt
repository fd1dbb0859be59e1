package constraints

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import handlers.StateHandler
import input.InputEvent
import input.InputScope
import input.InputState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tasks.StringPairTask

/**
 * An empty array makes firstUnmetState emit ConstraintsMet. The lambda from forwardState reads
 * state.value each time it runs, not when forwardState is called.
 */
object SuspendAction {

    /** Emits the first state that is not [ConstraintsMet], or [ConstraintsMet] when every state is met. */
    val firstUnmetState: suspend FlowCollector<ConstraintsState>.(Array<ConstraintsState>) -> Unit = { states ->
        emit(states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet)
    }

    /** Runs the task for both strings on the default dispatcher and returns its result. */
    val runTask: suspend (String, String) -> Any? = { first, second ->
        withContext(Dispatchers.Default, StringPairTask(first, second, null, 1))
    }

    /** Ignores both arguments and hands the current value of [state] to [handler]. */
    fun forwardState(state: InputState, handler: StateHandler): suspend (InputScope, InputEvent) -> Unit =
        { _, _ ->
            handler(state.value)
        }
}

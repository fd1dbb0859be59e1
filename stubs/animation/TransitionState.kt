/** Stands for Compose animation's MutableTransitionState under the name animation.TransitionState (stand-in: no animation runs, so the current state is the one last reached and the target is a state value). */
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TransitionState(initialState: Any?) {
    /** The state the transition is in. */
    var current: Any? = initialState

    /** The state the transition heads to. */
    val targetState: MutableState<Any?> = mutableStateOf(initialState)

    /** currentState. */
    fun currentState(): Any? = current
}

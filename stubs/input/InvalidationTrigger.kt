/** Stands for Compose's invalidation tick (a never-equal Unit state whose write asks for a new pass) under the name input.InvalidationTrigger (stand-in over the Compose stand-in's state). */
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SnapshotMutationPolicy

class InvalidationTrigger {
    /** Written with Unit to invalidate its readers. */
    val tickState: MutableState<Unit> = mutableStateOf(Unit, NeverEqual)

    /** neverEqualPolicy: every write is a change. */
    private object NeverEqual : SnapshotMutationPolicy<Unit> {
        override fun equivalent(a: Unit, b: Unit): Boolean = false
    }
}

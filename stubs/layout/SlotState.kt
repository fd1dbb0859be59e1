/** Stands for Compose's SubcomposeLayoutState NodeState under the name layout.SlotState (stand-in: the stand-in composes a slot's content in the same pass, so a slot keeps only its flags). */
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SlotState {
    /** Whether the slot's content is in use. */
    val activeState: MutableState<Boolean> = mutableStateOf(true)

    /** The slot's composition, where one was made. */
    var composition: Composition? = null

    /** Set to recompose the slot on its next use. */
    var forceRecompose: Boolean = false

    /** A slot's ReusableComposition: l deactivates it. */
    interface Composition {
        fun l()
    }
}

/** Stands for Compose's FocusTargetNode under the name focus.FocusTargetNode (stand-in: focus is left to the Android views, so there is no focus state to redo). */
package focus

open class FocusTargetNode : k1.p_2() {
    /** invalidateFocus: the stand-in keeps no focus state of its own. */
    fun invalidateFocus() {
    }
}

/** Stands for Compose animation's EnterExitState under the name transitions.VisibilityPhase (the same three phases). */
package transitions

enum class VisibilityPhase {
    PreEnter,
    Visible,
    PostExit,
}

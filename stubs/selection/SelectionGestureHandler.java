/** Stands for Compose foundation's MouseSelectionObserver under the name selection.SelectionGestureHandler (extends app.chat.ui.m_2): handle = onDrag(dragPosition, adjustment), true when the selection changed. */
package selection;

public interface SelectionGestureHandler extends app.chat.ui.m_2 {
    boolean handle(long dragPosition, app.chat.ui.SelectionAdjuster adjustment);
}

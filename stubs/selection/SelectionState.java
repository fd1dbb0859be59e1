/** Stands for Compose foundation's SelectionManager under the name selection.SelectionState (extends app.chat.ui.SelectionState, its other name). */
package selection;

public class SelectionState extends app.chat.ui.SelectionState {
}

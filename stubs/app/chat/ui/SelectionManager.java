/** Stands for Compose foundation's SelectionManager under the name app.chat.ui.SelectionManager (extends app.chat.ui.SelectionState, which does the work). */
package app.chat.ui;

public class SelectionManager extends SelectionState {
}

/** Stands for Compose foundation's SelectionManager under the name selection.SelectionState (extends selection.TextSelectionState, the last of the line app.chat.ui.SelectionState starts, so it passes under every name). */
package selection;

public class SelectionState extends TextSelectionState {
}

/** Stands for Compose foundation's SelectionManager under the name selection.SelectionContainer (extends app.chat.ui.SelectionManager). */
package selection;

public class SelectionContainer extends app.chat.ui.SelectionManager {
}

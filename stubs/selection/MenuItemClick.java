/** Stands for a text context menu item's onClick under the name selection.MenuItemClick (extends app.chat.ui.MenuCallback: the action, then the close predicate). */
package selection;

public class MenuItemClick extends app.chat.ui.MenuCallback {
    public MenuItemClick(Object action, Object closePredicate, int kind) {
        super(action, closePredicate, kind);
    }
}

/**
 * Stands for the lambdas of Compose foundation's SelectionManager text context menu under the name
 * app.chat.ui.SelectionAction (stand-in), by kind: 5 copy, 6 the select-all item's close predicate (close the menu:
 * true), 7 select all.
 */
package app.chat.ui;

public class SelectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final SelectionState manager;
    public final int kind;

    public SelectionAction(SelectionState manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                manager.copy();
                return kotlin.Unit.INSTANCE;
            case 6:
                return Boolean.TRUE;
            default:
                manager.selectAll();
                return kotlin.Unit.INSTANCE;
        }
    }
}

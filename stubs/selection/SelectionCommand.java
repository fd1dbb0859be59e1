/**
 * Stands for the lambdas of Compose foundation's TextFieldSelectionManager text context menu under the name
 * selection.SelectionCommand, by kind: 0 the select-all item's close predicate (close: true), 1 select all,
 * 2 autofill.
 */
package selection;

public class SelectionCommand implements kotlin.jvm.functions.Function0<Object> {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public SelectionCommand(TextFieldSelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                manager.selectAll();
                return kotlin.Unit.INSTANCE;
            default:
                manager.autofill();
                return kotlin.Unit.INSTANCE;
        }
    }
}

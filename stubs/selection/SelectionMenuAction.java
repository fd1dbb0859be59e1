/**
 * Stands for the suspend lambdas of Compose foundation's TextFieldSelectionManager text context menu under the name
 * selection.SelectionMenuAction, by kind: 1 cut, 2 copy, 3 paste (handed on to the manager's h / f / r, which leave
 * them to the EditText).
 */
package selection;

public class SelectionMenuAction extends ud.SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public SelectionMenuAction(TextFieldSelectionManager manager, kotlin.coroutines.Continuation<?> completion, int kind) {
        super(1, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return (sd.d_2) new SelectionMenuAction(manager, (kotlin.coroutines.Continuation<?>) completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((SelectionMenuAction) create((sd.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
                manager.h();
                break;
            case 2:
                manager.f(true);
                break;
            default:
                manager.r();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

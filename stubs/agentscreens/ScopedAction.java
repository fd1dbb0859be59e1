/** Stands for the onClick Compose foundation's TextFieldSelectionManager text context menu gives its suspend items (cut, copy, paste: launch the operation in the menu's coroutine scope, undispatched) under the name agentscreens.ScopedAction (stand-in; com.ralbetro.mca.LambdaDispatcher kind 12). */
package agentscreens;

public final class ScopedAction implements kotlin.jvm.functions.Function0<Object> {
    public final Object scope;
    /** The operation: a suspend function of no argument (a Function1 of the continuation, as selection.SelectionMenuAction). */
    public final Object operation;

    public ScopedAction(Object scope, Object operation) {
        this.scope = scope;
        this.operation = operation;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke() {
        kotlin.jvm.functions.Function1 op = (kotlin.jvm.functions.Function1) this.operation;
        kotlin.jvm.functions.Function2 block = (receiver, completion) -> op.invoke(completion);
        app.ui.compose.CoroutineLauncher.launch(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block, 0);
        return kotlin.Unit.INSTANCE;
    }
}

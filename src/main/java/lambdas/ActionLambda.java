package lambdas;

import workflow2.WorkflowRunActions;
import workflow2.WorkflowRunDefinitionUi;

/**
 * A click action over one captured value, as ItemContentLambda2's rows build it: kind 8 selects the
 * workflow run definition (the run actions' onSelectDefinition with its id); every other kind (12
 * world book delete, 14 schedule mode, 15 deployment mode, 26 model request) hands the value to the
 * captured callback. The flag is kept as passed; every caller passes false.
 */
public final class ActionLambda implements app.callbacks.ValueSupplier {
    public final Object callback;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public ActionLambda(Object callback, Object value, boolean flag, int kind) {
        this.callback = callback;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (this.kind) {
            case 8:
                ((WorkflowRunActions) this.callback).onSelectDefinition.invoke(((WorkflowRunDefinitionUi) this.value).definitionId);
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function1<Object, Object>) this.callback).invoke(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}

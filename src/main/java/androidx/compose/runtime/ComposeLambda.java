package androidx.compose.runtime;

/**
 * ReducerStore's reducer steps, picked by kind (worked out from ReducerStore.dispatch, select and
 * selectValue, and the store's runAction they go through): each is called with (the parent's
 * snapshot, the slice) and runs the caller's one-argument reducer on the slice. Kinds 3 (dispatch)
 * and 4 (select) give the changed slice; kind 5 (selectValue) gives the reducer's own
 * (changed slice, value) pair as it is.
 */
public final class ComposeLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Object reducer;

    public ComposeLambda(int kind, Object reducer) {
        this.kind = kind;
        this.reducer = reducer;
    }

    @Override
    public Object invoke(Object snapshot, Object slice) {
        switch (kind) {
            case 3:
            case 4:
            case 5:
                return ((kotlin.jvm.functions.Function1) reducer).invoke(slice);
            default:
                throw new IllegalStateException("ComposeLambda kind " + kind);
        }
    }
}

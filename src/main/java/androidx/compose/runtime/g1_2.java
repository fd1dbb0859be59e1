package androidx.compose.runtime;

public final class g1_2 extends cancellation.CancelHandler {
    public nestedscroll.NestedScrollLambda a;

    @Override
    public final void clear() {
        this.a = null;
    }

    @Override
    public final void onCancellation(Throwable th) {
        // Cancellation runs the stored callback, unless clear() has dropped it.
        nestedscroll.NestedScrollLambda callback = this.a;
        if (callback != null) {
            callback.invoke();
        }
    }
}

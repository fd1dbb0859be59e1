package androidx.compose.runtime;

public final class g1_2 extends cancellation.CancelHandler {
    public nestedscroll.NestedScrollLambda a;

    @Override
    public final void clear() {
        this.a = null;
    }

    @Override
    public final void onCancellation(Throwable th) {
        // Cancellation is rethrown unchanged to the caller. clear() only drops the lambda.
        throw sneakyThrow(th);
    }

    // Rethrows the cause unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

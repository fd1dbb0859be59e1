/** Stands for Compose foundation's bring-into-view Request (the child's bounds and the waiting continuation) under app.screen.ViewRequest (stand-in). */
package app.screen;

public final class ViewRequest {
    public final kotlin.jvm.functions.Function0<q1.c_2> bounds;
    public final kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation;

    public ViewRequest(kotlin.jvm.functions.Function0<q1.c_2> bounds, kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}

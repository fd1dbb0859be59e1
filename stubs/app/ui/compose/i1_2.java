/** Stands for a kotlinx-coroutines Job under the short name app.ui.compose.i1_2 (extends dh.e1_2; l(cause) cancels it with that cause, as the one-argument reference ViewModelFunctionReference id 28 binds it). */
package app.ui.compose;

public interface i1_2 extends dh.e1_2 {
    /** cancel(cause): a cancellation cause is used as it is, any other failure is wrapped as the cancellation's cause. */
    default void l(Throwable cause) {
        if (cause == null || cause instanceof java.util.concurrent.CancellationException) {
            cancel((java.util.concurrent.CancellationException) cause);
        } else {
            cancel(kotlinx.coroutines.ExceptionsKt.CancellationException(cause.getMessage(), cause));
        }
    }
}

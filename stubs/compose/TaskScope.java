/** Stands for kotlinx-coroutines' CompletableDeferred under the name compose.TaskScope (extends dh.s_2; CancellationHandler's stop signal and completion). */
package compose;

public class TaskScope extends dh.s_2 {
    public TaskScope(kotlinx.coroutines.CompletableDeferred<?> deferred) {
        super(deferred);
    }

    /** A new CompletableDeferred with no parent. */
    public TaskScope() {
        super();
    }
}

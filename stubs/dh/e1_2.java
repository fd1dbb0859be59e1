/** Stands for kotlinx-coroutines' Job (extends kotlinx.coroutines.Job; a = cancel, b/q0 = isActive, n0 = isCompleted, t = join, f0 = invokeOnCompletion). */
package dh;

public interface e1_2 extends kotlinx.coroutines.Job {

    default void a(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }

    default boolean q0() {
        return isActive();
    }

    /** isCompleted. */
    default boolean n0() {
        return isCompleted();
    }

    /** join(), the continuation passed as a plain value (so Kotlin state machines call it as written, not as a suspend call). */
    @SuppressWarnings("unchecked")
    default Object t(Object continuation) {
        return join((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    /** invokeOnCompletion(handler): runs handler with the cause (null on normal completion) once the job completes. */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.DisposableHandle f0(de.k_2 handler) {
        return invokeOnCompletion(cause -> {
            handler.c(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A library job seen as an e1_2. */
    static e1_2 of(kotlinx.coroutines.Job job) {
        if (job == null || job instanceof e1_2) return (e1_2) job;
        return new p1_2(job);
    }
}

/** Stands for Compose's MutatorMutex under its short name q.i1_2 (stand-in): a = currentMutator, b = mutex; a(mutex, mutator) makes the mutator current, cancelling a lower one. */
package q;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public class i1_2 {
    /** currentMutator. */
    public final AtomicReference<h1_2> a = new AtomicReference<>();
    /** mutex. */
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public i1_2() {
    }

    /** tryMutateOrCancel: the new mutator takes over when it may interrupt the current one, which is cancelled. */
    public static void a(i1_2 mutex, h1_2 mutator) {
        while (true) {
            h1_2 old = mutex.a.get();
            if (old != null && !mutator.canInterrupt(old)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.a.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.b.cancel(null);
                }
                return;
            }
        }
    }
}

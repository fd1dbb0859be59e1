/** Stands for Compose's MutatorMutex under its short name q.i1_2 (stand-in): a(mutex, mutator) makes the mutator current, cancelling a lower one. */
package q;

public class i1_2 {
    public h1_2 current;

    public i1_2() {
    }

    /** tryMutateOrCancel: the new mutator takes over when it may interrupt the current one. */
    public static void a(i1_2 mutex, h1_2 mutator) {
        synchronized (mutex) {
            h1_2 old = mutex.current;
            if (old == null || mutator.canInterrupt(old)) {
                if (old != null && old.b instanceof kotlinx.coroutines.Job) {
                    ((kotlinx.coroutines.Job) old.b).cancel(null);
                }
                mutex.current = mutator;
            } else {
                throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
            }
        }
    }
}

/** Stands for kotlinx-coroutines' MutexImpl.CancellableContinuationWithOwner under the name sync.MutexToken (stand-in): the owner a lock waiter was queued with, which the cancellation handler unlocks with. */
package sync;

public class MutexToken {
    public final Object owner;

    public MutexToken(Object owner) {
        this.owner = owner;
    }
}

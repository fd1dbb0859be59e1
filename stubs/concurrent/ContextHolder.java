/** Stands for a Guava ListenableFuture under the code's l3.l_2 shape (hands on to com.google.common.util.concurrent.ListenableFuture). */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

@SuppressWarnings("unchecked")
public class ContextHolder extends l3.l_2 {
    /** The future itself: listeners are added to it, get and cancel hand on to it. */
    public final ListenableFuture<?> listeningPool;

    public ContextHolder(ListenableFuture<?> listeningPool) {
        this.listeningPool = listeningPool;
    }

    @Override
    public <R> R cancel(boolean mayInterruptIfRunning) {
        return (R) Boolean.valueOf(listeningPool.cancel(mayInterruptIfRunning));
    }

    /** The future's value; its failure comes as a CompletionException over the cause. */
    @Override
    public <R> R get() {
        try {
            return (R) listeningPool.get();
        } catch (ExecutionException e) {
            throw new CompletionException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw (CancellationException) new CancellationException("interrupted").initCause(e);
        }
    }
}

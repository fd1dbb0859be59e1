/** Stands for kotlinx-coroutines' Semaphore (permits) under the code's name app.concurrent.ConcurrencyLimit (hands on to kotlinx.coroutines.sync.SemaphoreKt.Semaphore). */
package app.concurrent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class ConcurrencyLimit implements Semaphore {
    private final Semaphore semaphore;

    public ConcurrencyLimit(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public int getAvailablePermits() {
        return semaphore.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation<? super kotlin.Unit> continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    @Override
    public void release() {
        semaphore.release();
    }
}

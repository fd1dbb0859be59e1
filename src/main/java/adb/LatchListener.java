package adb;

import java.util.concurrent.CountDownLatch;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;

/**
 * The listener AppUtils2.awaitTask blocks on (kind 24, the only kind its caller builds): it is
 * registered for success, failure and cancellation of one task, and any of the three opens the
 * latch the waiting thread is parked on.
 */
public final class LatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Object latch = new CountDownLatch(1);

    public LatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.latch).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.latch).countDown();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.latch).countDown();
    }
}

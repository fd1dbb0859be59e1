/*
 * Binder death callback that fails a pending CompletableDeferred when the linked remote process
 * dies. The kind, fixed at construction, selects which exception and message are used.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import kotlinx.coroutines.CompletableDeferred;
import errors.IsolatedProcessException;

/**
 * Fails the pending result when the remote process dies.
 * Kind 0 watches the isolated launch process; any other kind watches the tuning process.
 */
public final class ProcessExitHandler implements IBinder.DeathRecipient {
    /**
     * Chinese-language message used for the kind-0 failure.
     */
    private static final String QAIRT_QAT_UNEXPECTED_EXIT_ZH =
            "QAIRT 隔离进程已退出；本次安全启动未完成。";

    private static final String ErrorWrapperName =
            "The disposable tuning process exited before returning complete evidence.";

    public final int kind;
    public final CompletableDeferred target;

    public ProcessExitHandler(CompletableDeferred target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        switch (kind) {
            case 0:
                {
                    CompletableDeferred slot = target;
                    // Only a still-pending result is failed, so a result that already arrived
                    // stays intact.
                    if (!slot.isCompleted()) {
                        slot.completeExceptionally(new IsolatedProcessException(QAIRT_QAT_UNEXPECTED_EXIT_ZH,
                                (Throwable) null));
                    }
                    return;
                }
            default:
                {
                    // This branch has no completion check, so completeExceptionally simply returns
                    // false if the deferred is already done.
                    StateWrapperException exception = new StateWrapperException(ErrorWrapperName, null);
                    target.completeExceptionally(exception);
                    return;
                }
        }
    }
}

/*
 * Adapts one of four listener types to TaskCompleteCallback; the constructor picks kind (failure
 * 0, complete 1, canceled 2, success 3) and onComplete switches on it. Kinds 0, 2 and 3 test the
 * task's state, return if the listener is null under the lock, then post a runnable to executor.
 * Kind 1 posts for any task state. The listener call itself happens wherever executor runs that
 * runnable.
 */
package tasks;

import androidx.work.impl.foreground.b_2;

import java.util.concurrent.Executor;

import agent.runtime.p_2;

// Posts the wrapped listener to the executor when the task reaches the state that fits its kind.
public final class TaskListenerWrapper extends j_2 implements TaskCompleteCallback {

    public final Executor executor;

    /**
     * Guards reads of listener between onComplete and the posted runnable.
     */
    public final Object lock;

    public final int kind;

    public final Object listener;

    public TaskListenerWrapper(Executor executor, OnFailureListener onFailureListener) {
        lock = new Object();
        kind = 0;
        this.executor = executor;
        listener = onFailureListener;
        // The same lock and listener under tasks.j_2's names.
        this.X = lock;
        this.Y = listener;
    }

    @Override
    public final void onComplete(p_2 task) {
        // Kind 3 falls to default, so any kind outside 0 to 2 takes the success path.
        switch (this.kind) {
            case 0:
                // A failure is neither a success nor a cancellation.
                if (!task.h() && !task.b) {
                    synchronized (this.lock) {
                        if (((OnFailureListener) this.listener) == null) {
                            return;
                        }
                    }
                    // The posted call reads the listener again under the lock and hands it the
                    // task's exception.
                    this.executor.execute(() -> {
                        synchronized (this.lock) {
                            if (this.listener != null) {
                                ((OnFailureListener) this.listener).onFailure(task.getFailure());
                            }
                        }
                    });
                }
                return;
            case 1:
                // Kind 1 takes and releases the lock with an empty body, then posts b_2 with code
                // 15 without checking the task or the listener.
                synchronized (this.lock) {
                }
                this.executor.execute(new b_2(15, this, task));
                return;
            case 2:
                if (task.b) {
                    synchronized (this.lock) {
                        if (((OnCanceledListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new b_2(16, this, task));
                }
                return;
            default:
                // Kind 0 needs h() false, so a task for which h() is true can post only on this
                // path, never on the failure one.
                if (task.h()) {
                    synchronized (this.lock) {
                        if (((OnSuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new b_2(17, this, task));
                }
                return;
        }
    }

    /**
     * Kinds 1 to 3 do not assign X or Y.
     */
    public TaskListenerWrapper(Executor executor, OnCompleteListener onCompleteListener) {
        kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public TaskListenerWrapper(Executor executor, OnCanceledListener onCanceledListener) {
        kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    public TaskListenerWrapper(Executor executor, OnSuccessListener onSuccessListener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        listener = onSuccessListener;
    }
}

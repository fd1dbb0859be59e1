/*
 * Forwards one task's outcome onto the owned this.task: onSuccess passes the value to j,
 * onCanceled calls l, and onFailure passes the exception to k. With kind 0, onComplete runs the
 * continuation on the finished input and settles this.task the same way. Other kinds build a b_2
 * with code 14 and run it at once on the calling thread.
 */
package tasks;

import androidx.work.impl.foreground.b_2;

import com.google.android.gms.internal.fido.s_2;

import agent.runtime.p_2;

public final class TaskCallbacks implements TaskCompleteCallback, OnSuccessListener, OnCanceledListener, OnFailureListener {

    public final int kind;

    public final p_2 task;

    public final TaskContinuation function;

    public TaskCallbacks(TaskContinuation continuation, p_2 task, int i) {
        kind = i;
        function = continuation;
        this.task = task;
    }

    // Kind 0 runs the continuation and completes the own task with its outcome.
    @Override
    public final void onComplete(p_2 task) {
        switch (kind) {
            case 0:
                // A set b flag, which TaskListenerWrapper's kind 2 also checks, skips the
                // continuation and goes straight to l.
                if (task.b) {
                    this.task.l();
                    return;
                } else {
                    Object result;
                    try {
                        result = ((s_2) function).c(task);
                    } catch (TaskException e) {
                        // A wrapped Exception cause is unwrapped; an Error or null cause keeps the
                        // TaskException itself.
                        if (e.getCause() instanceof Exception) {
                            Exception exc = (Exception) e.getCause();
                            this.task.k(exc);
                            return;
                        } else {
                            this.task.k(e);
                            return;
                        }
                    } catch (Exception e2) {
                        this.task.k(e2);
                        return;
                    }
                    this.task.j(result);
                    return;
                }
            default:
                new b_2(14, this, task).run();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        task.j(obj);
    }

    @Override
    public void onCanceled() {
        task.l();
    }

    @Override
    public void onFailure(Exception exc) {
        task.k(exc);
    }
}

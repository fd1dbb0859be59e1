/** Stands for androidx.work.impl.foreground.b_2, an R8 name that groups several Runnables (the case picked by the first argument) (stand-in: the cases worked out run; a case whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.work.impl.foreground;

public class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.first = p1;
        this.second = p2;
    }

    /**
     * 15, 16, 17: a Play services Task listener posted by tasks.TaskListenerWrapper once the task
     * (second) completed, was canceled or succeeded; the wrapper's listener is read under its lock
     * and called unless it was cleared: onComplete(task), onCanceled(), onSuccess(result).
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 15:
            case 16:
            case 17: {
                tasks.TaskListenerWrapper wrapper = (tasks.TaskListenerWrapper) this.first;
                agent.runtime.p_2 task = (agent.runtime.p_2) this.second;
                synchronized (wrapper.lock) {
                    Object listener = wrapper.listener;
                    if (listener == null) {
                        return;
                    }
                    if (this.kind == 15) {
                        ((tasks.OnCompleteListener) listener).onComplete(task);
                    } else if (this.kind == 16) {
                        ((tasks.OnCanceledListener) listener).onCanceled();
                    } else {
                        Object result;
                        synchronized (task.c) {
                            result = task.e;
                        }
                        ((tasks.OnSuccessListener) listener).onSuccess(result);
                    }
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("stand-in: b_2.run case " + this.kind);
        }
    }
}

/** Stands for Play services' Task implementation under an R8 name (stand-in): a_3 complete, b canceled, c lock, d listener queue (ag.b_2), e result, f exception. */
package agent.runtime;

public final class p_2 {
    public boolean a_3;
    public boolean b;
    public final Object c = new Object();
    public final Object d = new ag.b_2();
    public Object e;
    public Exception f;

    /** The Task API under the long names AppUtils2.awaitTask / taskResult read. */
    public final Object getLock() {
        return c;
    }

    public final boolean getComplete() {
        return a_3;
    }

    public final boolean getCanceled() {
        synchronized (c) {
            return b;
        }
    }

    public final Object getListenerQueue() {
        return d;
    }

    public final boolean isSuccessful() {
        return h();
    }

    /** getResult: the value of a successful task; the failure wrapped when it failed. */
    public final Object getResultValue() {
        synchronized (c) {
            if (!a_3) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (b) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new RuntimeException(f);
            }
            return e;
        }
    }

    public final Exception getFailure() {
        synchronized (c) {
            return f;
        }
    }

    public final p_2 addSuccessListener(java.util.concurrent.Executor executor, tasks.OnSuccessListener listener) {
        ((ag.b_2) d).add(new tasks.TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    public final p_2 addFailureListener(java.util.concurrent.Executor executor, tasks.OnFailureListener listener) {
        ((ag.b_2) d).add(new tasks.TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    /** Tells the queued listeners when the task has already completed. */
    public final void flushIfComplete() {
        synchronized (c) {
            if (!a_3) {
                return;
            }
        }
        ((ag.b_2) d).E(this);
    }

    /** isSuccessful: complete, not canceled and without an exception. */
    public final boolean h() {
        synchronized (c) {
            return a_3 && !b && f == null;
        }
    }

    /** setResult: the first completion wins. */
    public final void j(Object result) {
        synchronized (c) {
            if (a_3) {
                throw new IllegalStateException("Task is already complete");
            }
            a_3 = true;
            e = result;
        }
        ((ag.b_2) d).E(this);
    }

    /** setException: the first completion wins. */
    public final void k(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (c) {
            if (a_3) {
                throw new IllegalStateException("Task is already complete");
            }
            a_3 = true;
            f = exception;
        }
        ((ag.b_2) d).E(this);
    }

    /** trySetCanceled: does nothing once the task is complete. */
    public final void l() {
        synchronized (c) {
            if (a_3) {
                return;
            }
            a_3 = true;
            b = true;
        }
        ((ag.b_2) d).E(this);
    }
}

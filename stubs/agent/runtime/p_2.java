/** Stands for Play services' Task implementation under an R8 name (stand-in): a_3 complete, b canceled, c lock, d listener queue (ag.b_2), e result, f exception. */
package agent.runtime;

public final class p_2 {
    public boolean a_3;
    public boolean b;
    public final Object c = new Object();
    public final Object d = new ag.b_2();
    public Object e;
    public Exception f;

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

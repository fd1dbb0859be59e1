/*
 * Owns a fresh p_2 and settles it once: setResult or setException sets a_3 and stores the value
 * under task.c's lock, then calls E on task.d outside it. Any later call returns without effect.
 */
package tasks;

import agent.runtime.p_2;

public final class TaskCompleter {
    public final p_2 task = new p_2();

    public final void setException(Exception exception) {
        p_2 task = this.task;
        y7.k_2.f("Exception must not be null", exception);
        synchronized (task.c) {
            if (task.a_3) {
                return;
            }
            task.a_3 = true;
            task.f = exception;
        }
        ((ag.b_2) task.d).E(task);
    }

    public final void setResult(Object result) {
        p_2 task = this.task;
        synchronized (task.c) {
            if (task.a_3) {
                return;
            }
            task.a_3 = true;
            task.e = result;
        }
        ((ag.b_2) task.d).E(task);
    }
}

/**
 * Stands for OkHttp's okhttp3.internal.concurrent.TaskRunner (plain stand-in): h the shared runner,
 * i its logger, c() the next due task (null when none is due), a(runner, task) runs it and reschedules
 * it when it asks to. A drain (app.startup.TaskRunnable) runs on the backend's pool a.a_3.
 */
package xh;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class c_2 {
    public static final Logger i = Logger.getLogger(c_2.class.getName());
    public static final c_2 h = new c_2(new Backend(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "OkHttp TaskRunner");
                t.setDaemon(true);
                return t;
            })));

    /** The runner's backend: a_3 is its thread pool. */
    public static final class Backend {
        public final Object a_3;

        public Backend(Object executor) {
            this.a_3 = executor;
        }
    }

    public final Backend a;
    private final List<a_2> ready = new ArrayList<>();

    public c_2(Backend backend) {
        this.a = backend;
    }

    private int nextQueueName = 10000;

    /** newQueue(): a queue of its own on this runner. */
    public synchronized b_2 e() {
        return new b_2(this, "Q" + nextQueueName++);
    }

    synchronized void schedule(a_2 task, long delayNanos) {
        task.nextRunNanos = System.nanoTime() + Math.max(0L, delayNanos);
        this.ready.remove(task);
        this.ready.add(task);
    }

    synchronized void cancel(b_2 queue) {
        for (Iterator<a_2> it = this.ready.iterator(); it.hasNext(); ) {
            if (it.next().c == queue) {
                it.remove();
            }
        }
    }

    /** awaitTaskToRun: the first due task, taken off the list; null when none is due. */
    public synchronized a_2 c() {
        long now = System.nanoTime();
        for (Iterator<a_2> it = this.ready.iterator(); it.hasNext(); ) {
            a_2 task = it.next();
            if (task.nextRunNanos - now <= 0L) {
                it.remove();
                return task;
            }
        }
        return null;
    }

    /** runTask: runs the task once and puts it back when it asks for another run. */
    public static void a(c_2 runner, a_2 task) {
        long delay = task.a();
        if (delay != -1L && task.c != null) {
            runner.schedule(task, delay);
        }
    }
}

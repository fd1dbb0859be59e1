/** Stands for ag.b_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ag;

public class b_2 {
    public b_2() {
    }

    /** The form LocalWorkerSession builds its graph slot with; the stand-in keeps no state for it. */
    public b_2(int kind) {
    }

    /** media3's AsynchronousMediaCodecAdapter.Factory(callbackThreadSupplier, queueingThreadSupplier). */
    public b_2(v4.b_2 callbackThread, v4.b_2 queueingThread) {
    }

    /** Factory: enable synchronous buffer queueing with the flush. */
    public boolean s_3;

    /** Factory.createAdapter(configuration): no MediaCodec in the stand-in. */
    public v4.j_2 k(bi.g configuration) throws java.io.IOException {
        throw new UnsupportedOperationException("stand-in: AsynchronousMediaCodecAdapter.Factory.createAdapter");
    }

    private final java.util.ArrayDeque<tasks.TaskCompleteCallback> queued = new java.util.ArrayDeque<>();

    /** Queues a listener wrapper to be told when the task completes (AppUtils2.awaitTask, p_2's add*Listener). */
    public void add(tasks.TaskCompleteCallback callback) {
        synchronized (queued) {
            queued.add(callback);
        }
    }

    /** Play services' completion-listener queue: runs (once) the listeners queued on the finished task. */
    public void E(Object task) {
        while (true) {
            tasks.TaskCompleteCallback next;
            synchronized (queued) {
                next = queued.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete((agent.runtime.p_2) task);
        }
    }
}

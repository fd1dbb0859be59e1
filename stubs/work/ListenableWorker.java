/** Stands for WorkManager's ListenableWorker under the name work.ListenableWorker (stand-in): its stop state, the stop reason, -256 until the first stop (app.worker.StopStatus extends it). */
package work;

public class ListenableWorker {
    public final java.util.concurrent.atomic.AtomicInteger stopReason = new java.util.concurrent.atomic.AtomicInteger(-256);
}

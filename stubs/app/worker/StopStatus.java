/** Stands for WorkManager's ListenableWorker stop state under the name app.worker.StopStatus (stand-in): the stop reason, -256 until the first stop sets it. */
package app.worker;

public class StopStatus {
    public final java.util.concurrent.atomic.AtomicInteger stopReason = new java.util.concurrent.atomic.AtomicInteger(-256);
}

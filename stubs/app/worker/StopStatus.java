/** Stands for WorkManager's ListenableWorker stop state under the name app.worker.StopStatus (stand-in): work.ListenableWorker does the work (the stop reason, -256 until the first stop sets it). */
package app.worker;

public class StopStatus extends work.ListenableWorker {
}

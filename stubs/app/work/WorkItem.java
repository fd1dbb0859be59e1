/** Stands for WorkManager's WorkContinuation under the name app.work.WorkItem (app.work.WorkChain, the WorkContinuationImpl stand-in, implements it). */
package app.work;

public interface WorkItem {
    /** enqueue(): puts the continuation's work into WorkManager. */
    Object enqueue();
}

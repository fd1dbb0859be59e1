/*
 * Receives work spec ids, reports whether it is cancelled, and schedules the work specs it is
 * given.
 */
package app.work;

public interface WorkExecutionObserver {
    void onWorkIdAvailable(String workSpecId);

    boolean isCancelled();

    void scheduleAll(g7.o_2... workSpecs);
}

/*
 * Callback told that a work spec has executed and whether it needs rescheduling.
 */
package app.work;

public interface ExecutionListener {
    void onExecuted(g7.h_2 workSpecId, boolean needsReschedule);
}

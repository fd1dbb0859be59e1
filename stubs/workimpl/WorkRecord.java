/** Stands for WorkManager's WorkerWrapper (stand-in): the running work a Processor holds, with its work spec. */
package workimpl;

import app.work.dao.WorkSpecRecord;

public class WorkRecord {
    public final WorkSpecRecord workSpec;

    public WorkRecord(WorkSpecRecord workSpec) {
        this.workSpec = workSpec;
    }
}

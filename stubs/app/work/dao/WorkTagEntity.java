/** Stands for WorkManager's WorkTag row (stand-in value). */
package app.work.dao;

public final class WorkTagEntity {
    public final String tag;
    public final String workSpecId;

    public WorkTagEntity(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}

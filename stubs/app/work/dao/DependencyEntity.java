/** Stands for WorkManager's Dependency row (stand-in value). */
package app.work.dao;

public final class DependencyEntity {
    public final String workSpecId;
    public final String prerequisiteId;

    public DependencyEntity(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}

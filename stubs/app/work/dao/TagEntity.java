/** Stands for WorkManager's WorkName row (a unique work name and its work spec) under the name app.work.dao.TagEntity (stand-in value). */
package app.work.dao;

public final class TagEntity {
    public final String name;
    public final String workSpecId;

    public TagEntity(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}

/** Stands for WorkManager's WorkTagDao_Impl as eb.LambdaDispatcher (kind 15) reaches its insert adapter (stand-in). */
package app.work.dao;

public class WorkTagDao {
    public final WorkInsertAdapter<WorkTagEntity> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)",
            entity -> new Object[]{entity.tag, entity.workSpecId});
}

/** Stands for WorkManager's WorkProgressDao_Impl as eb.LambdaDispatcher (kind 10) reaches its insert adapter (stand-in). */
package app.work.dao;

public class WorkProgressDao {
    public final WorkInsertAdapter<WorkProgressEntity> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)",
            entity -> new Object[]{entity.workSpecId, entity.progress.toByteArray()});
}

/** Stands for WorkManager's DependencyDao_Impl as eb.LambdaDispatcher (kind 7) reaches its insert adapter (stand-in). */
package app.work.dao;

public class DependencyDao {
    public final WorkInsertAdapter<DependencyEntity> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)",
            entity -> new Object[]{entity.workSpecId, entity.prerequisiteId});
}

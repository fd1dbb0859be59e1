/** Stands for WorkManager's SystemIdInfoDao_Impl as eb.LambdaDispatcher (kind 8) reaches its insert adapter (stand-in). */
package app.work.dao;

public class SystemIdInfoDao {
    public final WorkInsertAdapter<SystemIdInfo> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)",
            info -> new Object[]{info.workSpecId, info.generation, info.systemId});
}

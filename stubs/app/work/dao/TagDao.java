/** Stands for WorkManager's WorkNameDao_Impl under the name app.work.dao.TagDao, as eb.LambdaDispatcher (kind 9) reaches its insert adapter (stand-in). */
package app.work.dao;

public class TagDao {
    public final WorkInsertAdapter<TagEntity> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)",
            entity -> new Object[]{entity.name, entity.workSpecId});
}

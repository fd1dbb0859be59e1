/** Stands for WorkManager's PreferenceDao_Impl as eb.LambdaDispatcher (kind 11) reaches its insert adapter (stand-in). */
package app.work.dao;

public class PreferenceDao {
    public final WorkInsertAdapter<PreferenceEntity> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            entity -> new Object[]{entity.key, entity.value});
}

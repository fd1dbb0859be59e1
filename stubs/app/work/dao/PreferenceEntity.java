/** Stands for WorkManager's Preference row (stand-in value). */
package app.work.dao;

public final class PreferenceEntity {
    public final String key;
    public final Long value;

    public PreferenceEntity(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}

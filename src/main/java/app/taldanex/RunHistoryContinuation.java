package app.taldanex;

/**
 * What a backup covers: everything, the dialogue tables only, the plugin list or the settings.
 * BackupPlanner switches on ordinal() (0 full, 1 dialogue, 2 plugins, 3 settings); value is
 * what the backup file stores and the reader matches against id (BackupScope). Only the first
 * two carry rows to restore.
 */
public class RunHistoryContinuation {
    public static final BackupScope FULL = new BackupScope(0, "full", "\u5168\u91cf");
    public static final BackupScope DIALOGUE = new BackupScope(1, "dialogue", "\u53ea\u5bf9\u8bdd");
    public static final BackupScope PLUGINS = new BackupScope(2, "plugins", "\u63d2\u4ef6");
    public static final BackupScope SETTINGS = new BackupScope(3, "settings", "\u8bbe\u7f6e");
    /**
     * The scopes in order (read as BackupScope.KNOWN). Kept here, after the scopes: BackupScope's own static
     * initialiser runs while this class builds them, when they are still null.
     */
    public static final java.util.List KNOWN = java.util.Collections.unmodifiableList(java.util.Arrays.asList(FULL, DIALOGUE, PLUGINS, SETTINGS));

    private final int ordinal;
    public final String id;
    public final String value;
    public final String displayName;

    RunHistoryContinuation(int ordinal, String id, String displayName) {
        this.ordinal = ordinal;
        this.id = id;
        this.value = id;
        this.displayName = displayName;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    @Override
    public String toString() {
        return this.id;
    }
}

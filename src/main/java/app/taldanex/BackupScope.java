package app.taldanex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A backup scope under the name the backup file reader uses; every RunHistoryContinuation scope is one. */
public final class BackupScope extends RunHistoryContinuation {
    /** The scopes in order. */
    public static final List KNOWN = Collections.unmodifiableList(Arrays.asList(FULL, DIALOGUE, PLUGINS, SETTINGS));

    BackupScope(int ordinal, String id, String displayName) {
        super(ordinal, id, displayName);
    }
}

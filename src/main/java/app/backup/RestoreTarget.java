package app.backup;

import app.taldanex.DatabaseWriter;

/** The database a restore writes into (app.taldanex.DatabaseWriter). */
public final class RestoreTarget {
    public final DatabaseWriter database;

    public RestoreTarget(DatabaseWriter database) {
        this.database = database;
    }
}

package app.agent2;

import androidx.sqlite.SQLiteConnection;

/**
 * The agent store's upsert adapter (Room's EntityUpsertAdapter over an insert and an update
 * adapter): inserts the entity, and when a row with its key is already there, updates that row.
 */
public class ToolHelper extends e6.c_2 {
    public final HttpRequestException insertAdapter;
    public final ArraySchema updateAdapter;

    public ToolHelper(HttpRequestException insertAdapter, ArraySchema updateAdapter) {
        super(insertAdapter, updateAdapter);
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void upsert(SQLiteConnection connection, Object entity) {
        try {
            insertAdapter.insert(connection, entity);
        } catch (RuntimeException e) {
            if (!isUniqueViolation(e)) {
                throw e;
            }
            updateAdapter.handle(connection, entity);
        }
    }

    /** upsert under the adapter's short name. */
    public void k0(SQLiteConnection connection, Object entity) {
        upsert(connection, entity);
    }

    public void insert(SQLiteConnection connection, Object entity) {
        insertAdapter.insert(connection, entity);
    }

    /** A failed insert because the key (or a unique index) is taken, as Room tells it: by the message. */
    private static boolean isUniqueViolation(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (message != null && (message.contains("unique") || message.contains("UNIQUE")
                    || message.contains("PRIMARY KEY") || message.contains("1555") || message.contains("2067"))) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Keeps up to 25 prepared statements keyed by SQL text, preparing a missing one on the given
 * DialogHost's connection.
 */
package app.db.sqlite;

import androidx.collection.LruCache;
import androidx.sqlite.SQLiteStatement;

public final class StatementCache extends LruCache<String, SQLiteStatement> {
    public final DialogHost database;

    public StatementCache(DialogHost database) {
        super(25);
        this.database = database;
    }

    @Override
    public final SQLiteStatement create(String sql) {
        return database.connection.prepare(sql);
    }

    @Override
    public final void entryRemoved(boolean evicted, String key, SQLiteStatement oldValue, SQLiteStatement newValue) {
        // Every removal closes the old statement, whether by eviction, explicit removal or
        // replacement. A statement must not be used after its key leaves the cache.
        oldValue.close();
        super.entryRemoved(evicted, key, oldValue, newValue);
    }
}

package app.agent2;

import app.dispatch.DataSource;

/**
 * Holds the database and its entity adapter.
 */
public final class StoreBucket {
    public final DataSource database;


    public final EntityAdapter cache;

    public StoreBucket(DataSource database) {
        this.database = database;
        // Each bucket creates its own adapter instead of sharing one.
        this.cache = new EntityAdapter(5);
    }
}

/*
 * Pairs a room database with an InsertAdapter made with 6, and defines no behaviour of its own.
 */
package app.agent2;

import app.dispatch.RoomDatabase;

public final class CheckSpec {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter = new InsertAdapter(6);

    public CheckSpec(RoomDatabase database) {
        this.database = database;
    }
}

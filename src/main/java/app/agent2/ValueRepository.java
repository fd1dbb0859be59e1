/*
 * Wraps a DataSource: findOne builds an AgentStoreCallback from the key and the constant 25, then
 * hands it to DatabaseCalls.runTransactionSuspend with the flags true and false. It returns
 * whatever that suspending call returns.
 */
package app.agent2;

import app.dispatch.DataSource;
import app.dispatch.ToolHelper;
import app.importer.AgentStoreCallback;
import app.storage.DatabaseCalls;

/**
 * Database access for stored values, looked up by key.
 */
public final class ValueRepository {
    public final DataSource database;


    public final ToolHelper store;

    public ValueRepository(DataSource database) {
        this.database = database;
        this.store = new ToolHelper(new EntityAdapter(10), new ArraySchema(4));
    }

    public final Object findOne(String key, ud.c_2 continuation) {
        var callable = new AgentStoreCallback(key, 25);
        return DatabaseCalls.runTransactionSuspend(this.database, true, false, callable, continuation);
    }
}

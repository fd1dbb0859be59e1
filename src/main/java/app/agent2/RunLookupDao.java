/*
 * Reads a run by key: loadByKey hands ModelUtils.runTransactionSuspend an AgentStoreCallback built
 * from the key and 19, with the same flag pair readCommit uses. The binder field is built once
 * from HttpRequestException(7).
 */
package app.agent2;

import app.dispatch.DataSource;
import app.importer.AgentStoreCallback;
import app.inference.ModelUtils;
import ud.i_2;

public final class RunLookupDao {
    public final DataSource database;
    public final HttpRequestException binder;

    public RunLookupDao(DataSource dataSource) {
        this.database = dataSource;
        this.binder = new HttpRequestException(7);
    }

    public final Object loadByKey(String key, i_2 continuation) {
        return ModelUtils.runTransactionSuspend(this.database, true, false, new AgentStoreCallback(key, 19), continuation);
    }

}

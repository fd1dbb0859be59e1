/*
 * Holds a DataSource and a ToolHelper built from HttpRequestException(12) and ArraySchema(6); it
 * declares no methods of its own.
 */
package app.agent2;

import app.dispatch.DataSource;
import app.dispatch.ToolHelper;

public final class TransactionalQueries {
    public final DataSource database;
    public final ToolHelper transactor;

    public TransactionalQueries(DataSource dataSource) {
        this.database = dataSource;
        this.transactor = new ToolHelper(new HttpRequestException(12), new ArraySchema(6));
    }
}

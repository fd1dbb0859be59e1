/*
 * Holds the DataSource given at construction and one HttpRequestException built with the value 13,
 * reachable through two fields that refer to the same object.
 */
package app.agent2;

import app.dispatch.DataSource;

public final class AgentModule {
    public final DataSource database;

    public final HttpRequestException adapter = new HttpRequestException(13);
    public final HttpRequestException scope = adapter; // the adapter under the name ActionFunction reads

    public AgentModule(DataSource dataSource) {
        this.database = dataSource;
    }
}

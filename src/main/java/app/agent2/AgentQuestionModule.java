/*
 * Holds the DataSource passed in and one HttpRequestException built with the value 8, reachable
 * through both adapter and scope, which point to the same object.
 */
package app.agent2;

import app.dispatch.DataSource;

public final class AgentQuestionModule {
    public final DataSource database;

    public final HttpRequestException adapter = new HttpRequestException(8);
    public final HttpRequestException scope = adapter; // the adapter under the name ActionFunction reads

    public AgentQuestionModule(DataSource dataSource) {
        this.database = dataSource;
    }
}

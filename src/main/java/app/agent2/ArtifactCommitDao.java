/*
 * Data access for artifact commits. updatePhases changes a commit's phase only when its current
 * phase is in a given list, and readCommit reads a commit. Both hand their work to
 * ModelUtils.runTransactionSuspend with the stored DataSource and the caller's continuation.
 */
package app.agent2;

import app.dispatch.DataSource;
import app.dispatch.ToolHelper;
import app.importer.AgentStoreCallback;
import app.inference.ModelUtils;
import app.runtime3.StringFormatter;
import ee.l_2;
import java.util.List;
import query.IdentityUtils;
import ud.c_2;

public final class ArtifactCommitDao {
    public final DataSource database;
    public final HttpRequestException binder;
    public final ToolHelper transactor;

    /**
     * binder and transactor are built once per DAO from fixed numeric arguments.
     */
    public ArtifactCommitDao(DataSource dataSource) {
        this.database = dataSource;
        this.binder = new HttpRequestException(1);
        this.transactor = new ToolHelper(new HttpRequestException(2), new ArraySchema(1));
    }

    public final Object updatePhases(
        String commitId,
        String phase,
        long updatedAt,
        List list,
        c_2 continuation
    ) {
        // The IN list gets one placeholder per element of list, so the SQL text is rebuilt on
        // every call. The placeholder count must match the list passed on to CommitPhaseUpdateStatement.
        StringBuilder builder = StringFormatter.newBuilder("UPDATE agent_artifact_commits SET phase = ?, updatedAt = ? WHERE commitId = ? AND phase IN (");
        IdentityUtils.appendPlaceholders(list.size(), builder);
        builder.append(")");

        String sql = builder.toString();
        l_2.h("toString(...)", sql);
        // The statement object receives the SQL together with the same list, so its placeholder
        // count and the bound phases come from one source; readCommit passes the opposite pair of
        // boolean flags.
        return ModelUtils.runTransactionSuspend(this.database, false, true, new CommitPhaseUpdateStatement(sql, phase, updatedAt, commitId, list, 0), continuation);
    }

    public final Object readCommit(String commitId, c_2 continuation) {
        // No SQL is built here; the work is an AgentStoreCallback created from commitId and 11.
        return ModelUtils.runTransactionSuspend(this.database, true, false, new AgentStoreCallback(commitId, 11), continuation);
    }

}

/*
 * Carries the full set of new column values for one agent_runs row and, when called with a
 * connection, writes them in a single UPDATE that is guarded by a revision check. The row changes
 * only if its runId matches and its stored revision still equals expectedRevision, so a writer
 * working from a stale read matches no row. The statement is prepared, bound by position, stepped
 * and closed inside c. The returned value is taken from the connection after the step.
 */
package app.agent2;

import ee.l_2;
import n6.a_2;
import n6.c_2;

public final class AgentRunUpdate implements app.callbacks.UnaryFunction {
    public final long epoch;
    /**
     * The revision the caller last read. It is used only in the WHERE clause, unlike revision,
     * which is the value written.
     */
    public final long expectedRevision;
    public final long lastSequence;
    public final String modelBindingJson;
    public final String policyJson;
    public final String reason;
    public final String runId;
    public final long revision;
    public final String budgetJson;
    public final String spentBudgetJson;
    public final String state;
    public final String successorRunId;
    public final long updatedAt;

    /**
     * Parameters follow the placeholder order of the SQL in c, with the two WHERE values, runId
     * and expectedRevision, last.
     */
    public AgentRunUpdate(
            final String state,
            final String reason,
            final long epoch,
            final String modelBindingJson,
            final String policyJson,
            final String budgetJson,
            final String spentBudgetJson,
            final long lastSequence,
            final long revision,
            final String successorRunId,
            final long updatedAt,
            final String runId,
            final long expectedRevision
    ) {
        this.state = state;
        this.reason = reason;
        this.epoch = epoch;
        this.modelBindingJson = modelBindingJson;
        this.policyJson = policyJson;
        this.budgetJson = budgetJson;
        this.spentBudgetJson = spentBudgetJson;
        this.lastSequence = lastSequence;
        this.revision = revision;
        this.successorRunId = successorRunId;
        this.updatedAt = updatedAt;
        this.runId = runId;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final Object c(final Object arg) {
        final a_2 _connection = (a_2) arg;
        l_2.i("_connection", _connection);
        final String _sql = "UPDATE agent_runs SET state = ?, reason = ?, epoch = ?, modelBindingJson = ?, policyJson = ?, budgetJson = ?, spentBudgetJson = ?, lastSequence = ?, revision = ?, successorRunId = ?, updatedAt = ? WHERE runId = ? AND revision = ?";
        final c_2 _stmt = _connection.w0(_sql);
        try {
            final c_2 _argIndex = _stmt;
            _argIndex.G(1, state);
            _argIndex.G(2, reason);
            _argIndex.f(3, epoch);
            _argIndex.G(4, modelBindingJson);
            _argIndex.G(5, policyJson);
            _argIndex.G(6, budgetJson);
            _argIndex.G(7, spentBudgetJson);
            _argIndex.f(8, lastSequence);
            _argIndex.f(9, revision);
            // A null successorRunId takes its own branch, which passes only the index, because the
            // other branch passes a String value.
            if (successorRunId == null) {
                _argIndex.h(10);
            } else {
                _argIndex.G(10, successorRunId);
            }
            _argIndex.f(11, updatedAt);
            _argIndex.G(12, runId);
            _argIndex.f(13, expectedRevision);
            _argIndex.r0();
            return androidx.media3.common.audio.k_2.j0(_connection);
        } finally {
            // Runs whether binding or stepping succeeds or throws, so the prepared statement is
            // closed on every path.
            _stmt.close();
        }
    }
}

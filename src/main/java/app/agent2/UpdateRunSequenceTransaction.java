/*
 * Advances one agent run's last sequence and revision in a single UPDATE that applies only while
 * the stored revision still equals currentRevision. The five values are fixed at construction and
 * given to the statement in SQL placeholder order, and the statement is closed in a finally block.
 */
package app.agent2;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import ee.l_2;
import n6.c_2;
import n6.Connection;

public final class UpdateRunSequenceTransaction implements UnaryFunction {
    public final long lastSequence;
    public final long revision;

    public final long updatedAt;

    public final long currentRevision;
    public final String runId;

    /**
     * Constructor order differs from the SQL: runId comes fourth, just before currentRevision, and
     * the longs around it are easy to swap.
     */
    public UpdateRunSequenceTransaction(long lastSequence, long revision, long updatedAt, String runId, long currentRevision) {
        this.lastSequence = lastSequence;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.runId = runId;
        this.currentRevision = currentRevision;
    }

    @Override
    public final Object invoke(Object obj) {
        long lastSequence = this.lastSequence;
        long revision = this.revision;
        long updatedAt = this.updatedAt;
        String runId = this.runId;
        long currentRevision = this.currentRevision;
        Connection connection = (Connection) obj;
        l_2.i("_connection", connection);
        // Compare-and-set on revision: if another writer has already moved the run past
        // currentRevision, or runId is unknown, no row matches and nothing changes. For example,
        // currentRevision 4 with revision 5 updates the row only while it still holds 4.
        c_2 statement = connection.prepare("UPDATE agent_runs SET lastSequence = ?, revision = ?, updatedAt = ? WHERE runId = ? AND revision = ?");
        try {
            statement.f(1, lastSequence);
            statement.f(2, revision);
            statement.f(3, updatedAt);
            statement.G(4, runId);
            statement.f(5, currentRevision);
            statement.r0();
            return Integer.valueOf(k_2.j0(connection));
        } finally {
            statement.close();
        }
    }
}

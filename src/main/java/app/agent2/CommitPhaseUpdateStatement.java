package app.agent2;

import app.callbacks.UnaryFunction;
import java.util.List;
import n6.Connection;

/**
 * Runs an artifact commit's phase update on a connection: binds phase, updatedAt and commitId,
 * then one placeholder per phase of the IN list (the SQL carries exactly that many); returns the
 * number of changed rows.
 */
public final class CommitPhaseUpdateStatement implements UnaryFunction {
    public final String sql;
    public final String phase;
    public final long updatedAt;
    public final String commitId;
    public final List phases;
    /** Which statement shape this is; the phase update is the only one, 0. */
    public final int variant;

    public CommitPhaseUpdateStatement(String sql, String phase, long updatedAt, String commitId, List phases, int variant) {
        this.sql = sql;
        this.phase = phase;
        this.updatedAt = updatedAt;
        this.commitId = commitId;
        this.phases = phases;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object raw) {
        var connection = (Connection) raw;
        ee.l_2.i("_connection", connection);
        var prepared = connection.prepare(this.sql);
        try {
            prepared.bindText(1, this.phase);
            prepared.bindLong(2, this.updatedAt);
            prepared.bindText(3, this.commitId);
            int index = 4;
            for (Object value : this.phases) {
                prepared.bindText(index, (String) value);
                index++;
            }
            prepared.step();
            return androidx.media3.common.audio.k_2.j0(connection);
        } finally {
            prepared.close();
        }
    }
}

/*
 * Runs a guarded UPDATE on video_runs when invoked with a Connection. It writes the target state,
 * stage, error fields, terminalAt and updatedAt, clears step and stepTotal, and raises
 * stateVersion by one. The update applies only to the row whose runId, attemptId, stateVersion and
 * state all equal the given values. The prepared statement is closed on every path, and invoke
 * returns an Integer built from the connection after the step.
 */
package app.video;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import n6.Connection;
import n6.SQLiteStatement;
import runtime.Checks;

/**
 * Moves a run to a new state, only when its attempt, state version and current state still match.
 */
public final class VideoRunStateUpdate implements UnaryFunction {
    /**
     * state is the target and fromState is the expected current state. Parameter order differs
     * from placeholder order, and invoke binds each value to its own index.
     */
    public VideoRunStateUpdate(int stateVersion, long updatedAt, Long terminalAt, String state, String stage, String errorCode, String errorDetail, String runId, String attemptId, String fromState) {
        this.state = state;
        this.stage = stage;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.terminalAt = terminalAt;
        this.updatedAt = updatedAt;
        this.runId = runId;
        this.attemptId = attemptId;
        this.stateVersion = stateVersion;
        this.fromState = fromState;
    }

    @Override
    public final Object invoke(Object o) {
        Connection connection = (Connection) o;
        Checks.checkParameter("_connection", connection);
        // Placeholders 1 to 8 fill SET and 9 to 12 fill WHERE. A row at stateVersion 3 in state
        // fromState matches a call with stateVersion 3 and ends at version 4 with the new state,
        // so a second identical call then matches no row.
        SQLiteStatement statement = connection.prepare("UPDATE video_runs SET state = ?, stateVersion = stateVersion + 1, stage = ?, step = ?, stepTotal = ?, errorCode = ?, errorDetail = ?, terminalAt = ?, updatedAt = ? WHERE runId = ? AND attemptId = ? AND stateVersion = ? AND state = ?");
        try {
            statement.bindText(1, this.state);
            statement.bindText(2, this.stage);
            // step and stepTotal are always bound as NULL, so every transition clears the recorded
            // progress.
            statement.bindNull(3);
            statement.bindNull(4);
            String errorCode = this.errorCode;
            // Null values use bindNull so the column stores SQL NULL, not a text or number.
            if (errorCode == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, errorCode);
            }
            String errorDetail = this.errorDetail;
            if (errorDetail == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, errorDetail);
            }
            Long terminalAt = this.terminalAt;
            if (terminalAt == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, terminalAt);
            }
            statement.bindLong(8, this.updatedAt);
            statement.bindText(9, this.runId);
            statement.bindText(10, this.attemptId);
            // The int is bound as a long and compared with the stored version, which makes an
            // update from a caller with an outdated version match nothing.
            statement.bindLong(11, this.stateVersion);
            statement.bindText(12, this.fromState);
            statement.step();
            return Integer.valueOf(k_2.j0(connection));
        } finally {
            statement.close();
        }
    }

    public final String attemptId;

    public final String errorCode;

    public final String errorDetail;

    public final String fromState;

    public final String runId;

    public final String stage;
    public final int stateVersion;

    public final String state;
    public final long updatedAt;
    public final Long terminalAt;
}

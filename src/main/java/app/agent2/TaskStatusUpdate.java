/*
 * Builds one compare-and-set update of a task row's status fields, to be run on a SQLite
 * connection passed to c. The row changes only when both taskId and its stored revision match. The
 * returned changed-row count tells the caller whether it won.
 */
package app.agent2;

import androidx.media3.common.audio.k_2;
import app.callbacks.Function1;
import ee.Intrinsics;
import n6.SQLiteConnection;
import n6.SQLiteStatement;

public final class TaskStatusUpdate implements Function1 {
    public final String displayStatus;
    public final String lastRunId;
    public final long revision;
    public final long updatedAt;
    public final String taskId;
    public final long expectedRevision;

    /**
     * The parameter order is revision, updatedAt, expectedRevision, then the three strings. The
     * two revision values are easy to swap by mistake.
     */
    public TaskStatusUpdate(long revision, long updatedAt, long expectedRevision, String displayStatus, String lastRunId, String taskId) {
        this.displayStatus = displayStatus;
        this.lastRunId = lastRunId;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.taskId = taskId;
        this.expectedRevision = expectedRevision;
    }

    // Updates the task only while its stored revision still equals expectedRevision.
    @Override
    public final Object c(Object input) {
        String displayStatus = this.displayStatus;
        long revision = this.revision;
        long updatedAt = this.updatedAt;
        String taskId = this.taskId;
        long expectedRevision = this.expectedRevision;
        SQLiteConnection connection = (SQLiteConnection) input;
        Intrinsics.i("_connection", connection);
        // Example: with expectedRevision 4 and revision 5, a row at revision 4 moves to 5 and the
        // count is 1. A second identical call finds no row at revision 4 and gets 0, as does a
        // call for a missing taskId.
        SQLiteStatement statement = connection.w0("UPDATE agent_tasks SET displayStatus = ?, lastRunId = ?, revision = ?, updatedAt = ? WHERE taskId = ? AND revision = ?");
        try {
            statement.G(1, displayStatus);
            String lastRunId = this.lastRunId;
            // A null lastRunId takes a separate binding call for parameter 2, so the column is
            // cleared and not set to text.
            if (lastRunId == null) {
                statement.h(2);
            } else {
                statement.G(2, lastRunId);
            }
            statement.f(3, revision);
            statement.f(4, updatedAt);
            statement.G(5, taskId);
            statement.f(6, expectedRevision);
            statement.r0();
            // Number of rows changed by the update.
            return Integer.valueOf(k_2.j0(connection));
        } finally {
            // The statement is closed even when binding or stepping throws, so the exception is
            // passed on after the cleanup.
            statement.close();
        }
    }
}

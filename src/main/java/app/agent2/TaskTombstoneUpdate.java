/*
 * Marks one agent_tasks row as TOMBSTONED through a guarded UPDATE on the connection given to c.
 * The statement is closed in a finally block, and any throwable is rethrown as it is.
 */
package app.agent2;

public final class TaskTombstoneUpdate implements app.callbacks.UnaryFunction {
    public final String expectedRevision;
    public final long revision;
    public final long commandId;
    public final long runId;

    public TaskTombstoneUpdate(long revision, long runId, long commandId, String expectedRevision) {
        this.revision = revision;
        this.runId = runId;
        this.expectedRevision = expectedRevision;
        this.commandId = commandId;
    }

    @Override
    public final Object c(Object _connection) {
        try {
            n6.a_2 connection = (n6.a_2) _connection;
            ee.l_2.i("_connection", connection);
            n6.c_2 statement =
                    connection.w0(
                            "UPDATE agent_tasks SET lifecycle = 'TOMBSTONED', updatedAt = ?, revision = ? WHERE"
                                    + " taskId = ? AND revision = ? AND lifecycle != 'TOMBSTONED'");
            try {
                // revision binds updatedAt, runId the new revision, expectedRevision the taskId,
                // and commandId the revision the row must still hold. A row already tombstoned or
                // at another revision is left alone, so a repeated call matches no row.
                statement.f(1, this.revision);
                statement.f(2, this.runId);
                statement.G(3, this.expectedRevision);
                statement.f(4, this.commandId);
                statement.r0();
                return androidx.media3.common.audio.k_2.j0(connection);
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

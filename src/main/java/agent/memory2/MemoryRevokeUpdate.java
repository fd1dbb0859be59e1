/*
 * Flips the revoked state of one memory item with a single conditional UPDATE, run through the
 * connection passed to invoke. The mode set at construction decides the direction. The timestamp
 * becomes updatedAt, and also revokedAt when revoking. The revision must match the stored row,
 * whose revision is then raised by 1. The statement is closed in finally whether the step succeeds
 * or throws.
 */
package agent.memory2;

import app.callbacks.UnaryFunction;

import n6.Connection;

import mediatek.contract.SQLiteStatement;

import androidx.media3.common.audio.k_2;

import checks.Intrinsics;

// Mode 0 restores a revoked memory item, any other mode revokes it; both return the number of changed rows.
public final class MemoryRevokeUpdate implements UnaryFunction {
    /**
     * 0 selects restore; any other value, such as 1 or -1, selects revoke.
     */
    public final int mode;

    /**
     * Written to updatedAt in both modes, and also to revokedAt when revoking.
     */
    public final long timestamp;

    /**
     * Expected stored revision: with 5 passed, a matching row ends at 6, while a row another
     * writer has already moved to 6 is left alone.
     */
    public final long revision;

    public final String spaceId;

    public final String memoryId;

    public MemoryRevokeUpdate(int mode, long timestamp, long revision, String spaceId, String memoryId) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.spaceId = spaceId;
        this.memoryId = memoryId;
        this.revision = revision;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    long timestamp = this.timestamp;
                    String spaceId = this.spaceId;
                    String memoryId = this.memoryId;
                    long revision = this.revision;
                    Connection connection = (Connection) obj;
                    Intrinsics.checkNotNullParameter("_connection", connection);
                    // Restore matches only rows with revoked = 1, so restoring an active item
                    // changes nothing; revokedAt is cleared to NULL.
                    SQLiteStatement statement = connection.prepare("UPDATE agent_memory_items SET revoked = 0, revokedAt = NULL, updatedAt = ?, revision = revision + 1 WHERE spaceId = ? AND memoryId = ? AND revision = ? AND revoked = 1");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, spaceId);
                        statement.bindText(3, memoryId);
                        statement.bindLong(4, revision);
                        statement.step();
                        // Returns the int that k_2.j0 gives for this connection, boxed as an
                        // Integer.
                        return Integer.valueOf(k_2.j0(connection));
                    } finally {
                        statement.close();
                    }
                default:
                    long timestamp2 = this.timestamp;
                    String spaceId2 = this.spaceId;
                    String memoryId2 = this.memoryId;
                    long revision2 = this.revision;
                    Connection connection2 = (Connection) obj;
                    Intrinsics.checkNotNullParameter("_connection", connection2);
                    // Revoke matches only rows with revoked = 0; the same timestamp is bound
                    // twice, so revokedAt and updatedAt end up equal.
                    SQLiteStatement statement2 = connection2.prepare("UPDATE agent_memory_items SET revoked = 1, revokedAt = ?, updatedAt = ?, revision = revision + 1 WHERE spaceId = ? AND memoryId = ? AND revision = ? AND revoked = 0");
                    try {
                        statement2.bindLong(1, timestamp2);
                        statement2.bindLong(2, timestamp2);
                        statement2.bindText(3, spaceId2);
                        statement2.bindText(4, memoryId2);
                        statement2.bindLong(5, revision2);
                        statement2.step();
                        return Integer.valueOf(k_2.j0(connection2));
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

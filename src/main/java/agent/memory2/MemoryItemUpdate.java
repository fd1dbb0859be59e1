/*
 * Runs one conditional UPDATE on agent_memory_items through the connection passed to invoke. It
 * writes the new title, text, hash and counts only to the row whose spaceId, memoryId and expected
 * revision all match and that is not revoked. The constructor captures every value; invoke
 * prepares the statement, binds nine parameters in placeholder order, steps once and closes the
 * statement in finally.
 */
package agent.memory2;

import app.callbacks.UnaryFunction;

import n6.Connection;

import mediatek.contract.SQLiteStatement;

import androidx.media3.common.audio.k_2;

import checks.Intrinsics;

// Updates a memory item if its revision still matches; returns the number of changed rows.
public final class MemoryItemUpdate implements UnaryFunction {
    /**
     * Each field is one bound value of the UPDATE; the constructor takes the ints and longs first
     * and the five strings after them.
     */
    public final String contentHash;

    public final String title;

    public final String text;

    public final int tokenCount;

    public final int chunkCount;

    public final long updatedAt;

    public final String spaceId;

    public final String memoryId;

    /**
     * Revision the caller last read: the WHERE clause requires the stored revision to equal it and
     * the SET clause raises it by 1, so a stale value leaves the row unchanged.
     */
    public final long revision;

    /**
     * No null checks happen here; the values are bound as given when invoke runs.
     */
    public MemoryItemUpdate(int tokenCount, int chunkCount, long updatedAt, long revision, String title, String text, String contentHash, String spaceId, String memoryId) {
        this.title = title;
        this.text = text;
        this.tokenCount = tokenCount;
        this.contentHash = contentHash;
        this.chunkCount = chunkCount;
        this.updatedAt = updatedAt;
        this.spaceId = spaceId;
        this.memoryId = memoryId;
        this.revision = revision;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            String title = this.title;
            String text = this.text;
            String contentHash = this.contentHash;
            int tokenCount = this.tokenCount;
            int chunkCount = this.chunkCount;
            long updatedAt = this.updatedAt;
            String spaceId = this.spaceId;
            String memoryId = this.memoryId;
            long revision = this.revision;
            // The argument must be a Connection; any other type fails this cast, and the outer
            // catch rethrows that exception.
            Connection connection = (Connection) obj;
            Intrinsics.checkNotNullParameter("_connection", connection);
            // revoked = 0 keeps revoked items from being edited; with revision 7 passed in, a
            // matching row ends at revision 8.
            SQLiteStatement statement = connection.prepare("UPDATE agent_memory_items SET title = ?, text = ?, contentHash = ?, tokenCount = ?, chunkCount = ?, updatedAt = ?, revision = revision + 1 WHERE spaceId = ? AND memoryId = ? AND revision = ? AND revoked = 0");
            try {
                statement.bindText(1, title);
                statement.bindText(2, text);
                statement.bindText(3, contentHash);
                statement.bindLong(4, tokenCount);
                statement.bindLong(5, chunkCount);
                statement.bindLong(6, updatedAt);
                statement.bindText(7, spaceId);
                statement.bindText(8, memoryId);
                statement.bindLong(9, revision);
                // A single step executes the UPDATE; no rows are read back.
                statement.step();
                // The result is the int that k_2.j0 returns for this same connection, boxed as an
                // Integer.
                return Integer.valueOf(k_2.j0(connection));
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the original exception type, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one of two read queries through the connection given to invoke and returns the rows as a
 * list. The constructor used sets the mode. The List overload sets mode 0: it prepares
 * caller-supplied SQL, binds each id and then a limit and offset, and maps eight positional
 * columns to ChunkRecord. The String overload sets mode 1: it pages through the agent_memory_items
 * rows of one space, optionally including revoked rows or filtering with LIKE, and maps named
 * columns to MemoryItemEntity. The fields mean different things per mode.
 */
package agent.memory2;

import app.work.CursorUtil;

import agent.memory.ChunkRecord;

import app.callbacks.UnaryFunction;

import n6.Connection;

import mediatek.contract.SQLiteStatement;

import androidx.media3.common.audio.k_2;

import checks.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Mode 0 runs the given SQL with the bound ids; mode 1 pages through the memory items of a space.
public final class MemoryQuery implements UnaryFunction {
    /**
     * 0 or 1, fixed by the constructor used; invoke treats any value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * SQL text in mode 0; the spaceId to filter on in mode 1.
     */
    public final String sqlOrSpaceId;

    /**
     * In mode 0, the number of ids, which decides where limit and offset are bound; in mode 1, the
     * value bound to the ? = 1 test, where 1 includes revoked items.
     */
    public final int countOrFlag;

    /**
     * A list of id strings in mode 0; the LIKE pattern, possibly null, in mode 1.
     */
    public final Object idsOrPattern;

    public final int limit;

    public final int offset;

    /**
     * Mode 0 constructor: the SQL must hold one placeholder per id, then placeholders for limit
     * and offset, and countOrFlag must equal the list size.
     */
    public MemoryQuery(int countOrFlag, int limit, int offset, String sqlOrSpaceId, List idsOrPattern) {
        this.mode = 0;
        this.sqlOrSpaceId = sqlOrSpaceId;
        this.idsOrPattern = idsOrPattern;
        this.countOrFlag = countOrFlag;
        this.limit = limit;
        this.offset = offset;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    List list = (List) this.idsOrPattern;
                    int count = this.countOrFlag;
                    int limit = this.limit;
                    int offset = this.offset;
                    Connection connection = (Connection) obj;
                    Intrinsics.checkNotNullParameter("_connection", connection);
                    SQLiteStatement statement = connection.prepare(this.sqlOrSpaceId);
                    try {
                        // Ids are bound as text in list order, starting at index 1.
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        // With three ids, the ids take indexes 1 to 3, limit goes to 4 and offset
                        // to 5.
                        statement.bindLong(count + 1, limit);
                        statement.bindLong(count + 2, offset);
                        ArrayList arrayList = new ArrayList();
                        // Columns are read by position, so the caller's SQL must select text,
                        // spaceId, contentHash, position, title, sourceKind, estimatedTokens and
                        // sourceRef in that order; integer columns are narrowed to int.
                        while (statement.step()) {
                            String text = statement.getText(0);
                            String spaceId = statement.getText(1);
                            String contentHash = statement.getText(2);
                            int position = (int) statement.getLong(3);
                            String title = statement.getText(4);
                            String sourceKind = statement.getText(5);
                            int estimatedTokens = (int) statement.getLong(6);
                            String sourceRef = statement.getText(7);
                            // ChunkRecord takes position and estimatedTokens first, then the six
                            // strings in the selected order.
                            arrayList.add(new ChunkRecord(position, estimatedTokens, text, spaceId, contentHash, title, sourceKind, sourceRef));
                        }
                        // Empty when no row matches; the statement is closed in finally on both
                        // return and exception.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                default:
                    String querySpaceId = this.sqlOrSpaceId;
                    int includeRevoked = this.countOrFlag;
                    String pattern = (String) this.idsOrPattern;
                    int pageLimit = this.limit;
                    int pageOffset = this.offset;
                    Connection connection2 = (Connection) obj;
                    Intrinsics.checkNotNullParameter("_connection", connection2);
                    // Ordering by updatedAt descending, then memoryId, gives rows with equal
                    // timestamps a fixed order, so LIMIT/OFFSET pages over unchanged data neither
                    // repeat nor skip items. ESCAPE makes backslash the escape character, so a
                    // literal % or _ is matched by prefixing it with a backslash. The pattern is
                    // used as given, so wildcards such as %term% must already be in it.
                    SQLiteStatement statement2 = connection2.prepare("SELECT * FROM agent_memory_items WHERE spaceId = ? AND (? = 1 OR revoked = 0) AND (? IS NULL OR title LIKE ? ESCAPE '\\' OR text LIKE ? ESCAPE '\\') ORDER BY updatedAt DESC, memoryId ASC LIMIT ? OFFSET ?");
                    try {
                        statement2.bindText(1, querySpaceId);
                        statement2.bindLong(2, includeRevoked);
                        // The same pattern feeds placeholders 3, 4 and 5; when it is null all
                        // three are NULL, the ? IS NULL test is true, and no title or text filter
                        // applies.
                        if (pattern == null) {
                            statement2.bindNull(3);
                        } else {
                            statement2.bindText(3, pattern);
                        }
                        if (pattern == null) {
                            statement2.bindNull(4);
                        } else {
                            statement2.bindText(4, pattern);
                        }
                        if (pattern == null) {
                            statement2.bindNull(5);
                        } else {
                            statement2.bindText(5, pattern);
                        }
                        // Paging example: limit 20 with offset 40 returns the third page of 20
                        // items.
                        statement2.bindLong(6, pageLimit);
                        statement2.bindLong(7, pageOffset);
                        // SELECT * gives no fixed column order, so each index is looked up by name
                        // once before the loop; a missing column throws here, before any row is
                        // read.
                        int memoryIdColumn = CursorUtil.getColumnIndexOrThrow(statement2, "memoryId");
                        int spaceIdColumn = CursorUtil.getColumnIndexOrThrow(statement2, "spaceId");
                        int titleColumn = CursorUtil.getColumnIndexOrThrow(statement2, "title");
                        int textColumn = CursorUtil.getColumnIndexOrThrow(statement2, "text");
                        int contentHashColumn = CursorUtil.getColumnIndexOrThrow(statement2, "contentHash");
                        int sourceKindColumn = CursorUtil.getColumnIndexOrThrow(statement2, "sourceKind");
                        int sourceRefColumn = CursorUtil.getColumnIndexOrThrow(statement2, "sourceRef");
                        int tokenCountColumn = CursorUtil.getColumnIndexOrThrow(statement2, "tokenCount");
                        int chunkCountColumn = CursorUtil.getColumnIndexOrThrow(statement2, "chunkCount");
                        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(statement2, "createdAt");
                        int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement2, "updatedAt");
                        int revisionColumn = CursorUtil.getColumnIndexOrThrow(statement2, "revision");
                        int revokedColumn = CursorUtil.getColumnIndexOrThrow(statement2, "revoked");
                        int revokedAtColumn = CursorUtil.getColumnIndexOrThrow(statement2, "revokedAt");
                        int schemaVersionColumn = CursorUtil.getColumnIndexOrThrow(statement2, "schemaVersion");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            String memoryId = statement2.getText(memoryIdColumn);
                            String spaceId = statement2.getText(spaceIdColumn);
                            String title = statement2.getText(titleColumn);
                            String text = statement2.getText(textColumn);
                            String contentHash = statement2.getText(contentHashColumn);
                            String sourceKind = statement2.getText(sourceKindColumn);
                            // sourceRef and revokedAt are checked with isNull, so NULL columns
                            // become null rather than a converted value.
                            String sourceRef = statement2.isNull(sourceRefColumn) ? null : statement2.getText(sourceRefColumn);
                            int tokenCount = (int) statement2.getLong(tokenCountColumn);
                            int chunkCount = (int) statement2.getLong(chunkCountColumn);
                            long createdAt = statement2.getLong(createdAtColumn);
                            long updatedAt = statement2.getLong(updatedAtColumn);
                            long revision = statement2.getLong(revisionColumn);
                            int revoked = (int) statement2.getLong(revokedColumn);
                            arrayList2.add(new MemoryItemEntity(memoryId, spaceId, title, text, contentHash, sourceKind, sourceRef, tokenCount, chunkCount, createdAt, updatedAt, revision, revoked, statement2.isNull(revokedAtColumn) ? null : Long.valueOf(statement2.getLong(revokedAtColumn)), (int) statement2.getLong(schemaVersionColumn)));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 1 constructor: countOrFlag is bound to the ? = 1 test, where 1 includes revoked items
     * and any other value keeps only revoked = 0; a null pattern turns off text filtering.
     */
    public MemoryQuery(int countOrFlag, int limit, int offset, String sqlOrSpaceId, String idsOrPattern) {
        this.mode = 1;
        this.sqlOrSpaceId = sqlOrSpaceId;
        this.countOrFlag = countOrFlag;
        this.idsOrPattern = idsOrPattern;
        this.limit = limit;
        this.offset = offset;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

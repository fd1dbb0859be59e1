package app.taldanex;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A database table the backup knows: its id in the backup file, its table name, the name the
 * restore writes to, its label for the user, and whether a restore writes its rows back. The
 * tables are fixed instances (BackupTable), compared by identity and listed in entry order.
 * Worked out from BackupPlanner (ALL_TABLES is what a full backup must hold, the three dialogue
 * tables what a dialogue-only backup holds; tables that are not restorable are exempt from the
 * scope check), TaldaNexEnvelope / TaldaNexRestorer (id, name), SwitchTask (entries) and the
 * database's own table list (McaRoomDatabase_Impl). Media asset tables are counted but not
 * restored: their files are not in the backup.
 */
public class FontFamily {
    public static final BackupTable DIALOGUE_PRIMARY = new BackupTable("chat_sessions", "\u4f1a\u8bdd", true);
    public static final BackupTable DIALOGUE_SECONDARY = new BackupTable("chat_messages", "\u6d88\u606f", true);
    public static final BackupTable DIALOGUE_TERTIARY = new BackupTable("assistants", "\u52a9\u624b", true);
    public static final BackupTable MEMORIES = new BackupTable("memories", "\u8bb0\u5fc6", true);
    public static final BackupTable MEMORY_TURNS = new BackupTable("assistant_memory_turns", "\u8bb0\u5fc6\u5bf9\u8bdd\u8f6e\u6b21", true);
    public static final BackupTable KNOWLEDGE_BASES = new BackupTable("knowledge_bases", "\u77e5\u8bc6\u5e93", true);
    public static final BackupTable KNOWLEDGE_DOCUMENTS = new BackupTable("knowledge_documents", "\u77e5\u8bc6\u5e93\u6587\u6863", true);
    public static final BackupTable KNOWLEDGE_CHUNKS = new BackupTable("knowledge_chunks", "\u77e5\u8bc6\u5e93\u5206\u5757", true);
    public static final BackupTable KNOWLEDGE_BINDINGS = new BackupTable("chat_knowledge_base_bindings", "\u4f1a\u8bdd\u77e5\u8bc6\u5e93\u7ed1\u5b9a", true);
    public static final BackupTable IMAGE_ASSETS = new BackupTable("image_assets", "\u56fe\u7247\u8d44\u6e90", false);
    public static final BackupTable FILE_ASSETS = new BackupTable("file_assets", "\u6587\u4ef6\u8d44\u6e90", false);

    /** Every table, in entry order (Kotlin's enum entries: b() is the size). */
    public static final Entries entries = new Entries(Arrays.asList(
            DIALOGUE_PRIMARY, DIALOGUE_SECONDARY, DIALOGUE_TERTIARY, MEMORIES, MEMORY_TURNS,
            KNOWLEDGE_BASES, KNOWLEDGE_DOCUMENTS, KNOWLEDGE_CHUNKS, KNOWLEDGE_BINDINGS,
            IMAGE_ASSETS, FILE_ASSETS));

    /**
     * entries under the name the backup file reader uses (BackupTable.ENTRIES). Kept here: BackupTable's own static
     * initialiser can run while this class builds the tables, when entries is still null.
     */
    public static final Entries ENTRIES = entries;
    /** The restorable tables: the ones a full backup must hold. */
    public static final List ALL_TABLES;

    public static final Companion Companion = new Companion();

    static {
        java.util.ArrayList<BackupTable> restorable = new java.util.ArrayList<>();
        for (BackupTable table : entries) {
            if (table.restorable) {
                restorable.add(table);
            }
        }
        ALL_TABLES = Collections.unmodifiableList(restorable);
    }

    public final String id;
    public final String tableName;
    /** The table a restore writes to (null for a table that is not restored). */
    public final String name;
    public final String displayName;
    public final boolean restorable;

    FontFamily(String tableName, String displayName, boolean restorable) {
        this.id = tableName;
        this.tableName = tableName;
        this.name = restorable ? tableName : null;
        this.displayName = displayName;
        this.restorable = restorable;
    }

    /** The table's place in entry order (the backup lists tables in this order). */
    public final int ordinal() {
        return entries.indexOf(this);
    }

    /** The table with the given backup id, or null. */
    public static BackupTable find(String id) {
        for (BackupTable table : entries) {
            if (table.id.equals(id)) {
                return table;
            }
        }
        return null;
    }

    public static final class Companion {
        public BackupTable fromId(String id) {
            return find(id);
        }
    }

    /** The entry list; b() is its size, as the code reads it. */
    public static final class Entries extends AbstractList<BackupTable> {
        private final List<BackupTable> items;

        Entries(List<BackupTable> items) {
            this.items = items;
        }

        @Override
        public BackupTable get(int index) {
            return this.items.get(index);
        }

        @Override
        public int size() {
            return this.items.size();
        }

        public int b() {
            return size();
        }
    }

    @Override
    public String toString() {
        return this.tableName;
    }
}

package app.agent2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.ralbetro.mca.EntityRows;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The agent store's insert adapter (Room's EntityInsertAdapter, one class for every entity; kind
 * tells the DAO's adapters apart). An entity's table is the one of AgentDatabaseSchema whose
 * columns are exactly the entity's fields (Room names columns after the fields); each field is
 * bound to its column: text, integers, booleans as 0/1, floating point, null as NULL, any other
 * value (an enum, a list) as its text.
 */
public class HttpRequestException {
    public final int kind;

    public HttpRequestException(int kind) {
        this.kind = kind;
    }

    /** One table of the schema: its name, its columns in order, and its primary key columns. */
    static final class Table {
        final String name;
        final List<String> columns;
        final List<String> primaryKey;

        Table(String name, List<String> columns, List<String> primaryKey) {
            this.name = name;
            this.columns = columns;
            this.primaryKey = primaryKey;
        }
    }

    private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS `(\\w+)`");
    private static final Pattern COLUMN = Pattern.compile("^\\s*`(\\w+)`\\s+(TEXT|INTEGER|REAL|BLOB)", Pattern.MULTILINE);
    private static final Pattern KEY = Pattern.compile("PRIMARY KEY\\(([^)]*)\\)");
    private static final Map<Class<?>, Table> BY_CLASS = new java.util.concurrent.ConcurrentHashMap<>();
    private static volatile List<Table> tables;

    private static List<Table> tables() {
        List<Table> result = tables;
        if (result == null) {
            result = new ArrayList<>();
            for (String sql : AgentDatabaseSchema.createTableStatements) {
                Matcher t = TABLE.matcher(sql);
                if (!t.find()) {
                    continue;
                }
                List<String> columns = new ArrayList<>();
                Matcher c = COLUMN.matcher(sql);
                while (c.find()) {
                    columns.add(c.group(1));
                }
                List<String> key = new ArrayList<>();
                Matcher k = KEY.matcher(sql);
                if (k.find()) {
                    for (String part : k.group(1).split(",")) {
                        key.add(part.trim().replace("`", ""));
                    }
                }
                result.add(new Table(t.group(1), columns, key));
            }
            tables = result;
        }
        return result;
    }

    /** The schema table that stores this entity class. */
    static Table tableOf(Class<?> type) {
        return BY_CLASS.computeIfAbsent(type, cls -> {
            Map<String, Field> fields = EntityRows.fields(cls);
            for (Table table : tables()) {
                if (fields.keySet().containsAll(table.columns) && table.columns.containsAll(fields.keySet())) {
                    return table;
                }
            }
            throw new IllegalArgumentException("no agent table stores " + cls.getName());
        });
    }

    /** The insert statement; an existing row with the same key makes it fail. */
    public String createQuery(Table table) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < table.columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        return "INSERT OR ABORT INTO `" + table.name + "` (" + EntityRows.quoted(table.columns) + ") VALUES (" + values + ")";
    }

    /** Inserts the entity. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        Table table = tableOf(entity.getClass());
        EntityRows.execute(connection, createQuery(table), entity, table.columns);
    }

    /** insert under the adapter's short name. */
    public void Y(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    /** Inserts the entity and returns its new row id. */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
        SQLiteStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            return rowId.step() ? rowId.getLong(0) : -1L;
        } finally {
            rowId.close();
        }
    }

    /** insertAndReturnId under the adapter's short name. */
    public long Z(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }

    /** Inserts every entity of the list. */
    public void insertAll(SQLiteConnection connection, Iterable<?> entities) {
        for (Object entity : entities) {
            insert(connection, entity);
        }
    }

    /** insertAll under the adapter's short name (ActionFunction kind 19). */
    public void X(SQLiteConnection connection, Iterable<?> entities) {
        insertAll(connection, entities);
    }
}

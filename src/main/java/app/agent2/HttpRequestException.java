package app.agent2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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

    /** The entity's public instance fields by name, in declaration order. */
    static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.put(f.getName(), f);
            }
        }
        return fields;
    }

    /** The schema table that stores this entity class. */
    static Table tableOf(Class<?> type) {
        return BY_CLASS.computeIfAbsent(type, cls -> {
            Map<String, Field> fields = fields(cls);
            for (Table table : tables()) {
                if (fields.keySet().containsAll(table.columns) && table.columns.containsAll(fields.keySet())) {
                    return table;
                }
            }
            throw new IllegalArgumentException("no agent table stores " + cls.getName());
        });
    }

    static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindText(index, (String) value);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1L : 0L);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else if (value instanceof Enum) {
            statement.bindText(index, ((Enum<?>) value).name());
        } else {
            statement.bindText(index, value.toString());
        }
    }

    static Object read(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one statement over the columns, binding the entity's values in order; returns whether it ran. */
    static void execute(SQLiteConnection connection, String sql, Object entity, List<String> columns) {
        Map<String, Field> fields = fields(entity.getClass());
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (String column : columns) {
                bind(statement, index++, read(fields.get(column), entity));
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    static String quoted(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append('`').append(n).append('`');
        }
        return sb.toString();
    }

    /** The insert statement; an existing row with the same key makes it fail. */
    public String createQuery(Table table) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < table.columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        return "INSERT OR ABORT INTO `" + table.name + "` (" + quoted(table.columns) + ") VALUES (" + values + ")";
    }

    /** Inserts the entity. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        Table table = tableOf(entity.getClass());
        execute(connection, createQuery(table), entity, table.columns);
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
}

package com.ralbetro.mca;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TuningDao's insert adapters (Room's EntityInsertAdapter, one class for every entity of
 * ModelRuntimeProfileDatabase; kind tells the DAO's adapters apart). Worked out from TuningDao's
 * callers: ModelFileUpdate cases 11 to 15 (Y on a scope, pointer, job or measurement row, X on a
 * list), RuntimeUpdate (insert an identity), ConnectionAction (write a journal) and
 * ConnectionAction2 (an execution profile). An entity's table is the one of
 * ModelRuntimeProfileDatabase_Impl's schema whose columns are exactly the entity's fields (Room
 * names columns after the fields); the DAO saves whole rows, so a row with the same key is replaced.
 */
public final class TuningEntityAdapter {
    public final int kind;

    public TuningEntityAdapter(int kind) {
        this.kind = kind;
    }

    /** One table of the schema: its name, its columns in order, and its primary key columns. */
    public static final class Table {
        public final String name;
        public final List<String> columns;
        public final List<String> primaryKey;

        Table(String name, List<String> columns, List<String> primaryKey) {
            this.name = name;
            this.columns = columns;
            this.primaryKey = primaryKey;
        }
    }

    private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS `(\\w+)`");
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (TEXT|INTEGER|REAL|BLOB)");
    private static final Pattern KEY = Pattern.compile("PRIMARY KEY\\(([^)]*)\\)");
    private static final Map<Class<?>, Table> BY_CLASS = new ConcurrentHashMap<>();
    private static volatile List<Table> tables;

    private static List<Table> tables() {
        List<Table> result = tables;
        if (result == null) {
            result = new ArrayList<>();
            for (String sql : ModelRuntimeProfileDatabase_Impl.CREATE_STATEMENTS) {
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

    /** The entity's public instance fields by name. */
    public static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.put(f.getName(), f);
            }
        }
        return fields;
    }

    /** The schema table that stores this entity class. */
    public static Table tableOf(Class<?> type) {
        return BY_CLASS.computeIfAbsent(type, cls -> {
            Map<String, Field> fields = fields(cls);
            for (Table table : tables()) {
                if (fields.keySet().containsAll(table.columns)) {
                    return table;
                }
            }
            throw new IllegalArgumentException("no runtime profile table stores " + cls.getName());
        });
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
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
        } else if (value instanceof Enum) {
            statement.bindText(index, ((Enum<?>) value).name());
        } else {
            statement.bindText(index, value.toString());
        }
    }

    /** Runs one statement, binding the entity's values of the columns in order. */
    public static void execute(SQLiteConnection connection, String sql, Object entity, List<String> columns) {
        Map<String, Field> fields = fields(entity.getClass());
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (String column : columns) {
                try {
                    bind(statement, index++, fields.get(column).get(entity));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The rows the connection's last statement changed (SQLite's changes()). */
    public static int changes(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    public static String quoted(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append('`').append(n).append('`');
        }
        return sb.toString();
    }

    /** The insert statement: a row with the same primary key is replaced. */
    public String createQuery(Table table) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < table.columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table.name + "` (" + quoted(table.columns) + ") VALUES (" + values + ")";
    }

    /** Inserts the entity. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        if (entity == null) {
            return;
        }
        Table table = tableOf(entity.getClass());
        execute(connection, createQuery(table), entity, table.columns);
    }

    /** insert under the names the DAO's callers give it. */
    public void Y(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    public void write(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    /** Inserts every entity of the list. */
    public void X(SQLiteConnection connection, Iterable<?> entities) {
        ee.l_2.i("connection", connection);
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            insert(connection, entity);
        }
    }
}

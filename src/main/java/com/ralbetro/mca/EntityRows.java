package com.ralbetro.mca;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding an entity's fields to a statement, as the Room adapters of both databases do
 * (ChatEntityAdapter, TuningEntityAdapter, persistence.EntityWriteAdapter): each public field is
 * bound to the column of its name: text, integers, booleans as 0/1, floating point, bytes as a blob,
 * null as NULL, an enum by name, any other value as its text.
 */
public final class EntityRows {
    private EntityRows() {
    }

    /** The entity's public instance fields by name, in declaration order. */
    public static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.put(f.getName(), f);
            }
        }
        return fields;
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
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else if (value instanceof Enum) {
            statement.bindText(index, ((Enum<?>) value).name());
        } else {
            statement.bindText(index, value.toString());
        }
    }

    /** Runs one statement, binding the entity's values of these columns in order. */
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

    /** The names, back-quoted and comma-separated, for a column list. */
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
}

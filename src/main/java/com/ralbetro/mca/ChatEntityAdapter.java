package com.ralbetro.mca;

import androidx.sqlite.SQLiteConnection;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MemoryStore's insert and upsert adapters (Room's EntityInsertAdapter / EntityUpsertAdapter, one
 * class for every entity of the chat database). An entity's table is the one of
 * McaRoomDatabase_Impl's schema whose columns are exactly the entity's public fields (Room names
 * columns after the fields); each field is bound to its column by EntityRows. Worked out from
 * ConnectionDispatcher, which hands each adapter a connection and a list of rows (X inserts them,
 * j0 upserts them).
 */
public final class ChatEntityAdapter {
    private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS `(\\w+)`");
    private static final Pattern COLUMN = Pattern.compile("[(,]\\s*`(\\w+)`\\s+(?:TEXT|INTEGER|REAL|BLOB)");
    private static final Pattern KEY = Pattern.compile("PRIMARY KEY\\(([^)]*)\\)");
    private static final Map<Class<?>, Table> BY_CLASS = new ConcurrentHashMap<>();
    private static volatile List<Table> tables;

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

    private static List<Table> tables() {
        List<Table> result = tables;
        if (result == null) {
            result = new ArrayList<>();
            for (String sql : McaRoomDatabase_Impl.createStatements()) {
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

    private static Table tableOf(Class<?> type) {
        return BY_CLASS.computeIfAbsent(type, cls -> {
            Map<String, Field> fields = EntityRows.fields(cls);
            for (Table table : tables()) {
                if (fields.keySet().containsAll(table.columns) && table.columns.containsAll(fields.keySet())) {
                    return table;
                }
            }
            throw new IllegalArgumentException("no chat table stores " + cls.getName());
        });
    }

    /** Inserts the entity; an existing row with the same key makes it fail. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        Table table = tableOf(entity.getClass());
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < table.columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        EntityRows.execute(connection, "INSERT OR ABORT INTO `" + table.name + "` (" + EntityRows.quoted(table.columns) + ") VALUES (" + values + ")", entity, table.columns);
    }

    /**
     * Inserts the entity, or, when a row with its primary key is already there, updates that row
     * with the entity's values (Room's upsert: insert first, update on a key conflict).
     */
    public void upsert(SQLiteConnection connection, Object entity) {
        try {
            insert(connection, entity);
        } catch (RuntimeException e) {
            String message = String.valueOf(e.getMessage());
            if (!message.contains("UNIQUE") && !message.contains("PRIMARY KEY")) {
                throw e;
            }
            Table table = tableOf(entity.getClass());
            List<String> setColumns = new ArrayList<>(table.columns);
            setColumns.removeAll(table.primaryKey);
            StringBuilder sql = new StringBuilder("UPDATE `").append(table.name).append("` SET ");
            for (int i = 0; i < setColumns.size(); i++) {
                sql.append(i == 0 ? "" : ",").append('`').append(setColumns.get(i)).append("` = ?");
            }
            sql.append(" WHERE ");
            for (int i = 0; i < table.primaryKey.size(); i++) {
                sql.append(i == 0 ? "" : " AND ").append('`').append(table.primaryKey.get(i)).append("` = ?");
            }
            List<String> bound = new ArrayList<>(setColumns);
            bound.addAll(table.primaryKey);
            EntityRows.execute(connection, sql.toString(), entity, bound);
        }
    }

    /** Inserts every row of the list (EntityInsertAdapter.insert(connection, Iterable)). */
    public void X(SQLiteConnection connection, Iterable<?> entities) {
        for (Object entity : entities) {
            insert(connection, entity);
        }
    }

    /** Upserts every row of the list (EntityUpsertAdapter.upsert(connection, Iterable)). */
    public void j0(SQLiteConnection connection, Iterable<?> entities) {
        for (Object entity : entities) {
            upsert(connection, entity);
        }
    }
}

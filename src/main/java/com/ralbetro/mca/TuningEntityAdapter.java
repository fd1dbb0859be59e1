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
 * TuningDao's insert adapters (Room's EntityInsertAdapter, one class for every entity of
 * ModelRuntimeProfileDatabase; kind tells the DAO's adapters apart). Worked out from TuningDao's
 * callers: ModelFileUpdate cases 11 to 15 (Y on a scope, pointer, job or measurement row, X on a
 * list), RuntimeUpdate (insert an identity), ConnectionAction (write a journal) and
 * CandidateProfileConnectionAction (an execution profile). An entity's table is the one of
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

    /** The schema table that stores this entity class. */
    public static Table tableOf(Class<?> type) {
        return BY_CLASS.computeIfAbsent(type, cls -> {
            Map<String, Field> fields = EntityRows.fields(cls);
            for (Table table : tables()) {
                if (fields.keySet().containsAll(table.columns)) {
                    return table;
                }
            }
            throw new IllegalArgumentException("no runtime profile table stores " + cls.getName());
        });
    }

    /** The insert statement: a row with the same primary key is replaced. */
    public String createQuery(Table table) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < table.columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table.name + "` (" + EntityRows.quoted(table.columns) + ") VALUES (" + values + ")";
    }

    /** Inserts the entity. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        if (entity == null) {
            return;
        }
        Table table = tableOf(entity.getClass());
        EntityRows.execute(connection, createQuery(table), entity, table.columns);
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

/** Stands for androidx.sqlite's AndroidSQLiteDriver (stand-in over android.database.sqlite, answering the code's short names). */
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.List;

public final class AndroidSQLiteDriver {

    public n6.Connection open(String fileName) {
        SQLiteDatabase db = ":memory:".equals(fileName)
                ? SQLiteDatabase.create(null)
                : SQLiteDatabase.openOrCreateDatabase(fileName, null);
        return new Connection(db);
    }

    /** Wraps an open framework database. */
    public static n6.Connection wrap(SQLiteDatabase db) {
        return new Connection(db);
    }

    static final class Connection implements n6.Connection {
        final SQLiteDatabase db;

        Connection(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public n6.AnyStatement prepare(String sql) {
            if (!db.isOpen()) {
                throw new IllegalStateException("connection is closed");
            }
            return new Statement(db, sql);
        }

        @Override
        public void close() {
            db.close();
        }
    }

    static final class Statement implements n6.AnyStatement {
        private final SQLiteDatabase db;
        private final String sql;
        private final boolean isQuery;
        private final List<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.isQuery = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA
                    || type == DatabaseUtils.STATEMENT_OTHER && sql.trim().toUpperCase(java.util.Locale.ROOT).startsWith("WITH");
        }

        private void set(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        private static void bindAll(SQLiteProgram program, List<Object> values) {
            for (int i = 0; i < values.size(); i++) {
                Object v = values.get(i);
                if (v == null) {
                    program.bindNull(i + 1);
                } else if (v instanceof Long) {
                    program.bindLong(i + 1, (Long) v);
                } else if (v instanceof Double) {
                    program.bindDouble(i + 1, (Double) v);
                } else if (v instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) v);
                } else {
                    program.bindString(i + 1, v.toString());
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                final List<Object> bound = new ArrayList<>(args);
                cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                    bindAll(query, bound);
                    return new SQLiteCursor(driver, editTable, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override public void bindBlob(int index, byte[] value) { set(index, value); }
        @Override public void bindLong(int index, long value) { set(index, value); }
        @Override public void bindDouble(int index, double value) { set(index, value); }
        @Override public void bindText(int index, String value) { set(index, value); }
        @Override public void bindNull(int index) { set(index, null); }

        private Cursor row() {
            if (cursor == null) {
                throw new IllegalStateException("no row: step() was not called");
            }
            return cursor;
        }

        @Override public byte[] getBlob(int index) { return row().getBlob(index); }
        @Override public long getLong(int index) { return row().getLong(index); }
        @Override public double getDouble(int index) { return row().getDouble(index); }
        @Override public String getText(int index) { return row().getString(index); }
        @Override public boolean isNull(int index) { return row().isNull(index); }

        @Override
        public int getColumnCount() {
            return isQuery ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public boolean r0() {
            if (isQuery) {
                return cursor().moveToNext();
            }
            if (!executed) {
                executed = true;
                android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
                try {
                    bindAll(statement, args);
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
            return false;
        }

        @Override
        public boolean L() {
            return r0();
        }

        @Override
        public void j() {
            args.clear();
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            executed = false;
        }

        @Override
        public void close() {
            reset();
        }
    }
}

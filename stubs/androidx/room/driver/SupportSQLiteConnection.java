/** Stands for Room's SupportSQLiteConnection (stand-in: androidx.sqlite's connection API over Room 2.6's SupportSQLiteDatabase, for the code's DBUtil.performBlocking/performSuspending). */
package androidx.room.driver;

import android.database.Cursor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SupportSQLiteConnection implements n6.Connection {
    public final SupportSQLiteDatabase db;

    public SupportSQLiteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public n6.AnyStatement prepare(String sql) {
        if (!db.isOpen()) {
            throw new IllegalStateException("connection is closed");
        }
        return new Statement(db, sql);
    }

    /** The connection is borrowed from Room's open helper, which keeps the database open. */
    @Override
    public void close() {
    }

    static final class Statement implements n6.AnyStatement {
        private final SupportSQLiteDatabase db;
        private final String sql;
        private final boolean isQuery;
        private final List<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.isQuery = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")
                    || head.startsWith("EXPLAIN") || head.contains(" RETURNING ");
        }

        private void set(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
            }
            return cursor;
        }

        private Cursor row() {
            if (cursor == null) {
                throw new IllegalStateException("no row: step() was not called");
            }
            return cursor;
        }

        @Override public void bindBlob(int index, byte[] value) { set(index, value); }
        @Override public void bindLong(int index, long value) { set(index, value); }
        @Override public void bindDouble(int index, double value) { set(index, value); }
        @Override public void bindText(int index, String value) { set(index, value); }
        @Override public void bindNull(int index) { set(index, null); }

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
                SupportSQLiteStatement statement = db.compileStatement(sql);
                try {
                    for (int i = 0; i < args.size(); i++) {
                        Object v = args.get(i);
                        if (v == null) {
                            statement.bindNull(i + 1);
                        } else if (v instanceof Long) {
                            statement.bindLong(i + 1, (Long) v);
                        } else if (v instanceof Double) {
                            statement.bindDouble(i + 1, (Double) v);
                        } else if (v instanceof byte[]) {
                            statement.bindBlob(i + 1, (byte[]) v);
                        } else {
                            statement.bindString(i + 1, v.toString());
                        }
                    }
                    statement.execute();
                } finally {
                    try {
                        statement.close();
                    } catch (java.io.IOException ignored) {
                    }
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

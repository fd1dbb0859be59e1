/** Stands for androidx.sqlite's SupportSQLiteDatabase under the code's name sqlite.SqliteDatabase (hands on to androidx.sqlite.db.SupportSQLiteDatabase, sqlite 2.4.0). */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

/**
 * A library SupportSQLiteDatabase (what Room's open helper gives) seen as a sqlite.SqliteDatabase.
 * The three merged members that carry no SQL (executeStatement, update with bind arguments only,
 * rawQueryWithArgs) are not reproduced: each throws UnsupportedOperationException naming itself.
 */
public final class SupportSqliteDatabases {
    private SupportSqliteDatabases() {
    }

    public static SqliteDatabase of(SupportSQLiteDatabase database) {
        return new Adapter(database);
    }

    private static final class Adapter implements SqliteDatabase {
        private final SupportSQLiteDatabase db;

        Adapter(SupportSQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public long insert(String table, ContentValues contentValues) {
            return db.insert(table, SQLiteDatabase.CONFLICT_NONE, contentValues);
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public void executeStatement(Object[] bindArgs) {
            throw new UnsupportedOperationException("stand-in: SqliteDatabase.executeStatement without its SQL");
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public Cursor rawQuery(String sql) {
            return db.query(sql);
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public boolean isReadOnly() {
            return db.isReadOnly();
        }

        @Override
        public boolean isOpen() {
            return db.isOpen();
        }

        @Override
        public void yieldIfContended() {
            db.yieldIfContendedSafely();
        }

        @Override
        public Cursor query(SqliteQuery query) {
            return db.query(new SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return query.getSql();
                }

                @Override
                public void bindTo(SupportSQLiteProgram statement) {
                    query.bindTo(new Program(statement));
                }

                @Override
                public int getArgCount() {
                    return -1;
                }
            });
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return db.isDbLockedByCurrentThread();
        }

        @Override
        public void disableWriteAheadLogging() {
            db.disableWriteAheadLogging();
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return db.compileStatement(sql);
        }

        @Override
        public int update(ContentValues contentValues, Object[] bindArgs) {
            throw new UnsupportedOperationException("stand-in: SqliteDatabase.update without its table and clause");
        }

        @Override
        public Cursor rawQueryWithArgs(Object[] args) {
            throw new UnsupportedOperationException("stand-in: SqliteDatabase.rawQueryWithArgs without its SQL");
        }

        @Override
        public void beginTransactionDeferred() {
            db.beginTransactionNonExclusive();
        }

        @Override
        public void close() throws IOException {
            db.close();
        }
    }

    /** A library program seen as a sqlite.SqliteProgram (bindDouble takes the value first). */
    private static final class Program implements SqliteProgram {
        private final SupportSQLiteProgram program;

        Program(SupportSQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindDouble(double value, int index) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void clearBindings() {
            program.clearBindings();
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void close() throws IOException {
            try {
                program.close();
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }
}

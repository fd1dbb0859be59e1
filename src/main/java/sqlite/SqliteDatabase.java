/*
 * Handle to an open SQLite database, closed through Closeable, covering row inserts and updates,
 * raw and query-object reads that return a Cursor, compiled statements, and transactions begun in
 * normal or deferred mode. It also reports its own state: open, read-only, inside a transaction,
 * or locked by the current thread.
 */
package sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqliteDatabase extends Closeable {
    long insert(String table, ContentValues contentValues);
    boolean inTransaction();
    void executeStatement(Object[] bindArgs);
    /**
     * Beginning, marking success and ending a transaction are three separate calls, and nothing in
     * this interface ties them together.
     */
    void beginTransaction();
    void endTransaction();
    Cursor rawQuery(String sql);
    void setTransactionSuccessful();
    boolean isReadOnly();
    boolean isOpen();
    void yieldIfContended();
    Cursor query(SqliteQuery query);
    boolean isDbLockedByCurrentThread();
    void disableWriteAheadLogging();
    void execSQL(String sql);
    SupportSQLiteStatement compileStatement(String sql);
    int update(ContentValues contentValues, Object[] bindArgs);
    Cursor rawQueryWithArgs(Object[] args);
    void beginTransactionDeferred();
}

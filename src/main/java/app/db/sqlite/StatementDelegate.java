/*
 * Wraps a statement and forwards every bind, step and read call to it unchanged. The exception is
 * close: closing the wrapper never calls the wrapped statement's close. Instead it resets that
 * statement and then calls its j, so the wrapper's lifetime and the statement's are separate.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteStatement;

public final class StatementDelegate implements SQLiteStatement {
    /**
     * Receives every forwarded call; this class never calls its close.
     */
    public final SQLiteStatement delegate;

    public StatementDelegate(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindText(int index, String value) {
        this.delegate.bindText(index, value);
    }

    @Override
    public final boolean L() {
        return this.delegate.L();
    }

    @Override
    public final String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public final void close() {
        SQLiteStatement statement = this.delegate;
        // Reset comes first, then j, both on the wrapped statement; after this the wrapper holds
        // no state of its own to release.
        statement.reset();
        statement.j();
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void j() {
        this.delegate.j();
    }

    @Override
    public final boolean r0() {
        return this.delegate.r0();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}

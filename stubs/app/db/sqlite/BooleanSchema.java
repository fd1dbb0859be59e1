/** Stands for Room 2.7's ConnectionPoolImpl under the name app.db.sqlite.BooleanSchema (stand-in: one connection, taken under a lock; the block runs at once on the caller's thread). */
package app.db.sqlite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public class BooleanSchema implements ConnectionPool {
    private final Object lock = new Object();
    private final app.pool.ConnectionLease lease;
    private boolean closed;

    public BooleanSchema(androidx.sqlite.SQLiteConnection connection) {
        this.lease = new app.pool.ConnectionLease(connection);
    }

    /**
     * useConnection(isReadOnly, block): block(pooled connection, continuation) while this pool's
     * one connection is held; a read and a write both take it, so blocks never overlap.
     */
    @Override
    public Object withConnection(boolean isReadOnly, Function2 block, ContinuationImpl continuation) {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Connection pool is closed");
            }
            this.lease.taken = true;
            try {
                return block.invoke(new DiscardPopupTask(this.lease.connection), continuation);
            } finally {
                this.lease.taken = false;
            }
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
                this.lease.connection.close();
            }
        }
    }
}

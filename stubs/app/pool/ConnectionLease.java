/** Stands for Room's ConnectionPoolImpl.ConnectionWithLock (a connection while a caller holds it) under the name app.pool.ConnectionLease (stand-in: the connection and whether it is taken). */
package app.pool;

public class ConnectionLease {
    public final androidx.sqlite.SQLiteConnection connection;
    public boolean taken;

    public ConnectionLease(androidx.sqlite.SQLiteConnection connection) {
        this.connection = connection;
    }
}

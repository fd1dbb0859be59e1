/** Stands for Room's RoomSQLiteQuery under the name sqliteimpl.SqliteQueryHolder (stand-in: the SQL and its argument slots, position 0 unused; type codes 1 long, 2 double, 3 string, 4 blob, 5 null). */
package sqliteimpl;

public final class SqliteQueryHolder {
    public final String sql;
    public final int[] argTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public SqliteQueryHolder(String sql, int argCount) {
        this.sql = sql;
        int capacity = argCount + 1;
        this.argTypes = new int[capacity];
        this.longArgs = new long[capacity];
        this.doubleArgs = new double[capacity];
        this.stringArgs = new String[capacity];
        this.blobArgs = new byte[capacity][];
    }
}

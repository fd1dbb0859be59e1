/** Stands for Room's SQLiteStatementUtil (p = getColumnIndexOrThrow) with WorkManager's WorkTypeConverters byte-array reader (m) merged in. */
package b7;

public final class b0_2 {

    private b0_2() {
    }

    /** Index of the named column; also matches the `quoted` form; throws when absent. */
    public static int p(androidx.sqlite.SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                columns.append(", ");
            }
            columns.append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + ']');
    }

    /** WorkManager Data from its serialized bytes. */
    public static a7.j_2 m(byte[] bytes) {
        return a7.j_2.fromByteArray(bytes);
    }
}

/** Stands for Room's EntityInsertAdapter as WorkManager's generated DAOs hold it (under the app.work.dao names eb.LambdaDispatcher uses): the DAO's INSERT, its values bound in column order. */
package app.work.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.function.Function;

public final class WorkInsertAdapter<T> {
    private final String sql;
    private final Function<T, Object[]> columns;

    public WorkInsertAdapter(String sql, Function<T, Object[]> columns) {
        this.sql = sql;
        this.columns = columns;
    }

    /** insert(connection, entity): binds the entity's columns (text, integers, booleans as 0/1, blobs, null) and runs the statement. */
    public void insert(SQLiteConnection connection, T entity) {
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            Object[] values = this.columns.apply(entity);
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                int index = i + 1;
                if (value == null) {
                    statement.bindNull(index);
                } else if (value instanceof String) {
                    statement.bindText(index, (String) value);
                } else if (value instanceof Boolean) {
                    statement.bindLong(index, ((Boolean) value) ? 1L : 0L);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) value);
                } else {
                    statement.bindLong(index, ((Number) value).longValue());
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}

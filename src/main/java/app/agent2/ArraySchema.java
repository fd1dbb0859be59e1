package app.agent2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.ralbetro.mca.EntityRows;
import java.util.ArrayList;
import java.util.List;

/**
 * The agent store's update adapter (Room's EntityDeleteOrUpdateAdapter, one class for every
 * entity; kind tells the DAO's adapters apart): writes every column of the entity's row, found by
 * its primary key. The table and the binding are the insert adapter's (HttpRequestException).
 */
public class ArraySchema {
    public final int kind;

    public ArraySchema(int kind) {
        this.kind = kind;
    }

    public String createQuery(HttpRequestException.Table table) {
        StringBuilder set = new StringBuilder();
        for (String column : table.columns) {
            if (set.length() > 0) {
                set.append(',');
            }
            set.append('`').append(column).append("` = ?");
        }
        StringBuilder where = new StringBuilder();
        for (String key : table.primaryKey) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append('`').append(key).append("` = ?");
        }
        return "UPDATE OR ABORT `" + table.name + "` SET " + set + " WHERE " + where;
    }

    /** Updates the entity's row; returns how many rows changed (0 when there is none). */
    public int handle(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        HttpRequestException.Table table = HttpRequestException.tableOf(entity.getClass());
        List<String> columns = new ArrayList<>(table.columns);
        columns.addAll(table.primaryKey);
        EntityRows.execute(connection, createQuery(table), entity, columns);
        SQLiteStatement changes = connection.prepare("SELECT changes()");
        try {
            return changes.step() ? (int) changes.getLong(0) : 0;
        } finally {
            changes.close();
        }
    }
}

package persistence;

import androidx.sqlite.SQLiteConnection;

import com.ralbetro.mca.EntityRows;
import com.ralbetro.mca.TuningEntityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TuningDao's update adapters (Room's EntityDeleteOrUpdateAdapter; kind tells the DAO's adapters
 * apart). Worked out from TuningDao's callers: ConnectionAction (a journal row), CandidateProfileConnectionAction
 * (an execution profile) and RuntimeUpdate (an identity) hand back what handle returns, and the
 * Kotlin callers check that it is exactly 1 ("... update was lost"), so each one updates the
 * entity's row by its primary key and returns the number of rows changed. Tables and columns come
 * from TuningEntityAdapter.
 */
public final class EntityWriteAdapter {
    public final int kind;

    public EntityWriteAdapter(int kind) {
        this.kind = kind;
    }

    /** UPDATE of every column, keyed by the table's primary key. */
    public String createQuery(TuningEntityAdapter.Table table) {
        StringBuilder sb = new StringBuilder("UPDATE OR ABORT `").append(table.name).append("` SET ");
        for (int i = 0; i < table.columns.size(); i++) {
            sb.append(i == 0 ? "" : ",").append('`').append(table.columns.get(i)).append("` = ?");
        }
        sb.append(" WHERE ");
        for (int i = 0; i < table.primaryKey.size(); i++) {
            sb.append(i == 0 ? "" : " AND ").append('`').append(table.primaryKey.get(i)).append("` = ?");
        }
        return sb.toString();
    }

    /** Updates the entity's row; returns the number of rows changed (0 when it is not stored). */
    public int handle(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        if (entity == null) {
            return 0;
        }
        TuningEntityAdapter.Table table = TuningEntityAdapter.tableOf(entity.getClass());
        List<String> binds = new ArrayList<>(table.columns);
        binds.addAll(table.primaryKey);
        EntityRows.execute(connection, createQuery(table), entity, binds);
        return EntityRows.changes(connection);
    }

    /** handle under the names the DAO's callers give it. */
    public int I(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }

    public int insertReturningId(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }
}

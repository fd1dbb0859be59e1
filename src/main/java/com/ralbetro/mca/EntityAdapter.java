package com.ralbetro.mca;

import androidx.sqlite.SQLiteConnection;

import app.video.VideoMediaAssetEntity;
import app.video.VideoRunEntity;
import app.video.VideoRunEventEntity;
import app.video.VideoWorkflowRevisionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The video DAO's insert adapter (Room's EntityInsertAdapter; VideoRunRepository holds one per
 * entity, kind tells them apart). Worked out from eb.LambdaDispatcher's insert kinds 2 to 5 and the
 * video tables of McaRoomDatabase_Impl: the entity's class names its table, every field of the entity
 * is bound to the column of the same name (as EntityRows binds them), and the events table's
 * autoincrement id is left to SQLite.
 */
public class EntityAdapter {
    public final int kind;

    public EntityAdapter(int kind) {
        this.kind = kind;
    }

    /** The table that stores this entity class. */
    static String tableOf(Class<?> type) {
        if (type == VideoWorkflowRevisionEntity.class) {
            return "video_workflow_revisions";
        }
        if (type == VideoRunEntity.class) {
            return "video_runs";
        }
        if (type == VideoMediaAssetEntity.class) {
            return "video_media_assets";
        }
        if (type == VideoRunEventEntity.class) {
            return "video_run_events";
        }
        throw new IllegalArgumentException("no video table stores " + type.getName());
    }

    /** Inserts the entity; an existing row with the same key makes it fail. */
    public void insert(SQLiteConnection connection, Object entity) {
        ee.l_2.i("connection", connection);
        ee.l_2.i("entity", entity);
        Map<String, java.lang.reflect.Field> fields = EntityRows.fields(entity.getClass());
        List<String> columns = new ArrayList<>(fields.keySet());
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            values.append(i == 0 ? "?" : ",?");
        }
        String sql = "INSERT OR ABORT INTO `" + tableOf(entity.getClass()) + "` (" + EntityRows.quoted(columns)
                + ") VALUES (" + values + ")";
        EntityRows.execute(connection, sql, entity, columns);
    }
}

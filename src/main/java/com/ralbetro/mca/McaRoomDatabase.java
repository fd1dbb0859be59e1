package com.ralbetro.mca;

import android.content.Context;

import agent.memory2.MemorySchema;
import app.agent2.AgentDatabaseSchema;
import app.agent2.AgentDispatchOutboxSchema;
import app.agent2.AgentParkTokensSchema;
import app.agent2.WorkflowCheckpointSchema;

import androidx.room.Room;

/**
 * The app's Room database: chats, assistants, memories, knowledge bases, image and file assets,
 * the agent tables and the video runs. One instance per process, built from the application
 * context on first use; McaRoomDatabase_Impl is the class Room builds.
 */
public abstract class McaRoomDatabase extends app.dispatch.DataSource {
    /** The file name under the app's databases directory. */
    public static final String DATABASE_NAME = "mca.db";

    /** Schema version; the last migration (WorkflowCheckpointSchema's) ends here. */
    public static final int VERSION = 35;

    /** The companion: getInstance(Context), getDatabase(Context) and obtain(Context) hand on to getInstance. */
    public static final DatabaseProvider Companion = new DatabaseProvider();

    /** The companion under the name the agent services use. */
    public static final DatabaseProvider provider = Companion;

    private static volatile McaRoomDatabase instance;

    /** The video runs / revisions / media DAO (DaoFactory type 3), under the name AppServiceContainer uses. */
    public final app.video.VideoRunRepository moduleApiDao() {
        return (app.video.VideoRunRepository) ((McaRoomDatabase_Impl) this).dao(3);
    }

    /**
     * The agent memory tables' DAO (DaoFactory type 1: items, chunks and task selections), under the name
     * AppServiceFactory passes to McaAgentSupport beside the database.
     */
    public final agent.memory2.MemoryTableHolder agentDao() {
        return (agent.memory2.MemoryTableHolder) ((McaRoomDatabase_Impl) this).dao(1);
    }

    /** The database itself as AppServiceFactory's kind 2 hands it out: mainDao().provide() is Room's open database. */
    public final MainDatabaseHandle mainDao() {
        return new MainDatabaseHandle(this);
    }

    /** Gives the database's open SQLite connection as a sqlite.SqliteDatabase (RawTableReader reads table_info through it). */
    public static final class MainDatabaseHandle {
        private final McaRoomDatabase database;

        MainDatabaseHandle(McaRoomDatabase database) {
            this.database = database;
        }

        public sqlite.SqliteDatabase provide() {
            return sqlite.SupportSqliteDatabases.of(this.database.getOpenHelper().getWritableDatabase());
        }
    }

    /**
     * The one database. The unlocked read lets every call after the first skip the lock; the
     * re-read inside it stops two threads that both saw null from each building one.
     */
    public static McaRoomDatabase getInstance(Context context) {
        McaRoomDatabase database = instance;
        if (database == null) {
            synchronized (McaRoomDatabase.class) {
                database = instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), McaRoomDatabase.class, DATABASE_NAME)
                            .addMigrations(
                                    AgentDatabaseSchema.migration,
                                    MemorySchema.migration,
                                    new AppDatabaseMigration(29, 30, 2),
                                    new AppDatabaseMigration(30, 31, 3),
                                    new AppDatabaseMigration(31, 32, 4),
                                    AgentParkTokensSchema.migration32To33,
                                    AgentDispatchOutboxSchema.migration33To34,
                                    WorkflowCheckpointSchema.migration)
                            .build();
                    instance = database;
                }
            }
        }
        return database;
    }
}

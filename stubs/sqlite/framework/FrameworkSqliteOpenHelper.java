/**
 * Stands for androidx.sqlite's FrameworkSQLiteOpenHelper under the code's name sqlite.framework.FrameworkSqliteOpenHelper,
 * seen as a sqlite.SqliteOpenHelper (hands on to the library's FrameworkSQLiteOpenHelperFactory; the database goes
 * through sqlite.SupportSqliteDatabases).
 */
package sqlite.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSqliteOpenHelper implements sqlite.SqliteOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    /** (context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery). */
    public FrameworkSqliteOpenHelper(android.content.Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.helper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build());
    }

    @Override
    public sqlite.SqliteDatabase getWritableDatabase() {
        return sqlite.SupportSqliteDatabases.of(this.helper.getWritableDatabase());
    }

    @Override
    public String getDatabaseName() {
        return this.helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        this.helper.close();
    }
}

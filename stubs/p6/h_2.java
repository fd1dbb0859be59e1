/** Stands for androidx.sqlite's FrameworkSQLiteOpenHelper under its short name (stand-in: the fields its lazy open-helper factory reads). */
package p6;

import android.content.Context;

public class h_2 {
    /** Context the database lives in. */
    public Context a;
    /** Database name, or null for an in-memory database. */
    public String s;
    /** Open-helper callback. */
    public b1.m_2 X;
    /** Whether a named database goes under the no-backup files directory. */
    public boolean Y;
    /** Whether data loss is allowed on recovery. */
    public boolean Z;
    /** Write-ahead logging. */
    public boolean p0;

    public h_2(Context context, String name, b1.m_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.s = name;
        this.X = callback;
        this.Y = useNoBackupDirectory;
        this.Z = allowDataLossOnRecovery;
    }
}

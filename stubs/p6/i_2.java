/** Stands for androidx.sqlite's FrameworkSQLiteProgram under its short name (extends the real one). */
package p6;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class i_2 extends FrameworkSQLiteProgram {
    public i_2(SQLiteProgram delegate) {
        super(delegate);
    }
}

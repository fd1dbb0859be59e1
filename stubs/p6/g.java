/** Stands for FrameworkSQLiteOpenHelper.OpenHelper under its short name (stand-in over android.database.sqlite.SQLiteOpenHelper; schema work is left to the callback's owner). */
package p6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class g extends SQLiteOpenHelper {
    public final Object dbRef;
    public final b1.m_2 callback;
    public final boolean allowDataLoss;

    public g(Context context, String name, Object dbRef, b1.m_2 callback, boolean allowDataLoss) {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

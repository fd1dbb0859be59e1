/** Stands for androidx.sqlite's SupportSQLiteDatabase under its short name (hands on to the real one; p = execSQL, V = query). */
package o6;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a_2 {
    public final SupportSQLiteDatabase delegate;

    public a_2(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** The real database behind a value held under this name (or the value itself when it is one). */
    public static SupportSQLiteDatabase db(Object database) {
        return database instanceof a_2 ? ((a_2) database).delegate : (SupportSQLiteDatabase) database;
    }

    public void p(String sql) {
        delegate.execSQL(sql);
    }

    public Cursor V(String sql) {
        return delegate.query(sql);
    }
}

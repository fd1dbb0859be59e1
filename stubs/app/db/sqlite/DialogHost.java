/** Stands for Room's connection-with-lock (the raw SQLiteConnection a pool hands out) under the name app.db.sqlite.DialogHost (stand-in holder). */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;

public class DialogHost {
    public final SQLiteConnection connection;

    public DialogHost(SQLiteConnection connection) {
        this.connection = connection;
    }
}

/** Stands for androidx.sqlite's SQLiteStatement under another name (extends n6.SQLiteStatement). */
package app.db;

public interface SQLiteStatement extends n6.SQLiteStatement {
}

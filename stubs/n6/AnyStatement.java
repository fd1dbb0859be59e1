/**
 * Stands for androidx.sqlite's SQLiteStatement under all its names at once: what a connection's prepare gives,
 * so the code may hold the statement as app.sqlite., app.work.dao., app.db.sqlite., app.db., sqlite. or
 * mediatek.contract.SQLiteStatement (each extends n6.SQLiteStatement).
 */
package n6;

public interface AnyStatement extends app.sqlite.SQLiteStatement, app.work.dao.SQLiteStatement,
        app.db.sqlite.SQLiteStatement, app.db.SQLiteStatement, sqlite.SQLiteStatement,
        mediatek.contract.SQLiteStatement {
    /** getText under the name getString. */
    default String getString(int index) {
        return getText(index);
    }
}

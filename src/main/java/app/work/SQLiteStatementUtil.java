package app.work;

/**
 * The statement column lookup under the name Room's generated DAOs call it by
 * (getColumnIndexOrThrow); CursorUtil does the work.
 */
public abstract class SQLiteStatementUtil extends CursorUtil {
}

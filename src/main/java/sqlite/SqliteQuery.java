/*
 * Query that supplies its SQL text and binds its own arguments onto a SqliteProgram.
 */
package sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram statement);
    String getSql();
}

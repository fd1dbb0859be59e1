/** Stands for androidx.sqlite's SupportSQLiteQuery under its short name (extends the real one; n = bindTo). */
package o6;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface e_2 extends SupportSQLiteQuery {
    /** bindTo(statement). */
    default void n(SupportSQLiteProgram statement) {
        bindTo(statement);
    }
}

/** Stands for Room's pooled connection (the raw connection and usePrepared) under the name app.db.sqlite.StepKind (stand-in: the block runs at once on the caller's thread). */
package app.db.sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StepKind {
    public final SQLiteConnection connection;

    public StepKind(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Prepares sql, runs block over the statement and closes it, also when block throws. */
    public Object usePrepared(String sql, Function1 block, ContinuationImpl continuation) {
        SQLiteStatement statement = this.connection.prepare(sql);
        try {
            return block.invoke(statement);
        } finally {
            statement.close();
        }
    }

    /** Room's transaction(type, block): runs block(this) between BEGIN and COMMIT, rolls back when it throws. */
    public Object execute(Object transactionType, Function2 block, Continuation continuation) {
        SQLiteStatement begin = this.connection.prepare("BEGIN IMMEDIATE TRANSACTION");
        try {
            begin.step();
        } finally {
            begin.close();
        }
        boolean success = false;
        try {
            Object result = block.invoke(this, continuation);
            success = true;
            return result;
        } finally {
            SQLiteStatement end = this.connection.prepare(success ? "END TRANSACTION" : "ROLLBACK TRANSACTION");
            try {
                end.step();
            } finally {
                end.close();
            }
        }
    }
}

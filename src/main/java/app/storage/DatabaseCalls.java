package app.storage;

import androidx.room.RoomDatabase;

/**
 * Room's performSuspending under the name ValueRepository calls it by; app.inference.ModelUtils
 * does the work.
 */
public final class DatabaseCalls {
    private DatabaseCalls() {
    }

    public static Object runTransactionSuspend(RoomDatabase db, boolean readOnly, boolean inTransaction, Object block, Object continuation) {
        return app.inference.ModelUtils.runTransactionSuspend(db, readOnly, inTransaction, block, continuation);
    }
}

package za;

/**
 * Room's DBUtil as the shrinker left it here: r0 = performBlocking, t0 = performSuspending. Both run the
 * block with a connection of the database (app.inference.ModelUtils does the work).
 */
public final class l7_2 {
    private l7_2() {
    }

    public static Object r0(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return app.inference.ModelUtils.runInTransaction((androidx.room.RoomDatabase) database, readOnly, inTransaction, block);
    }

    /** performSuspending called without a continuation (TuningJobTransitionCoroutine kind 2): the block runs at once. */
    public static Object t0(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return app.inference.ModelUtils.runInTransaction((androidx.room.RoomDatabase) database, readOnly, inTransaction, block);
    }

    public static Object t0(Object database, boolean readOnly, boolean inTransaction, Object block, Object continuation) {
        return app.inference.ModelUtils.runTransactionSuspend((androidx.room.RoomDatabase) database, readOnly, inTransaction,
                block, continuation);
    }
}

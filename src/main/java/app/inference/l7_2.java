package app.inference;

/**
 * ModelUtils under its shrunk name: e0 = lazy(initializer), r0 = Room's performBlocking,
 * t0 = performSuspending.
 */
public final class l7_2 {
    private l7_2() {
    }

    public static nd.i_2 e0(kotlin.jvm.functions.Function0 initializer) {
        return ModelUtils.lazyOf(initializer);
    }

    public static Object r0(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return ModelUtils.runInTransaction((androidx.room.RoomDatabase) database, readOnly, inTransaction, block);
    }

    /** performSuspending as a Kotlin suspend caller names it without its frame (OutboxStore.claimEntry): runs at once. */
    public static Object t0(Object database, boolean readOnly, boolean inTransaction, Object block) {
        return r0(database, readOnly, inTransaction, block);
    }

    public static Object t0(Object database, boolean readOnly, boolean inTransaction, Object block, Object continuation) {
        return ModelUtils.runTransactionSuspend((androidx.room.RoomDatabase) database, readOnly, inTransaction, block, continuation);
    }
}

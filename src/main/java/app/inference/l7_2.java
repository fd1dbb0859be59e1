package app.inference;

/**
 * ModelUtils under its shrunk name: e0 = lazy(initializer), r0 = Room's performBlocking,
 * t0 = performSuspending. The same shrunk name is also Room 2.7's EntityInsertAdapter, the base of
 * app.agent2.EntityInsertBinder: x() gives the INSERT statement, m(statement, entity) binds one
 * entity to it, and the insert methods run them on a connection.
 */
public abstract class l7_2 {
    protected l7_2() {
    }

    /** Binds the entity's fields to the placeholders of x()'s statement. */
    public abstract void m(n6.c_2 statement, Object entity);

    /** The INSERT statement the entities are bound to. */
    public abstract String x();

    /** Inserts one entity (none for null). */
    public final void insert(n6.a_2 connection, Object entity) {
        if (entity == null) {
            return;
        }
        n6.c_2 statement = connection.w0(x());
        try {
            m(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Inserts each entity in turn with one prepared statement (null entries are skipped). */
    public final void insert(n6.a_2 connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        n6.c_2 statement = connection.w0(x());
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    continue;
                }
                m(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts one entity and gives its row id: -1 when the insert added no row (e.g. OR IGNORE on a conflict). */
    public final long insertAndReturnId(n6.a_2 connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        insert(connection, entity);
        n6.c_2 changes = connection.w0("SELECT changes(), last_insert_rowid()");
        try {
            if (!changes.step() || changes.getLong(0) == 0L) {
                return -1L;
            }
            return changes.getLong(1);
        } finally {
            changes.close();
        }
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

    /**
     * Room's withTransaction as ContinuationTask's variants call it (block, database, frame): runs the suspend block to
     * its end inside one transaction of the database and gives its value (it never suspends the caller).
     */
    public static Object s0(Object block, Object database, Object continuation) throws InterruptedException {
        return ModelUtils.runInTransactionSuspend(block, (androidx.room.RoomDatabase) database);
    }
}

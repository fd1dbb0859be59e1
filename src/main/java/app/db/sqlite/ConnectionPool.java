package app.db.sqlite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/** A closeable pool that runs suspending blocks on one of its connections. */
public interface ConnectionPool extends AutoCloseable {

    /**
     * Runs {@code block} with a connection from the pool.
     *
     * @return whatever {@code block} returned
     */
    Object withConnection(
            boolean isReadOnly,
            Function2 block,
            ContinuationImpl continuation
    );
}

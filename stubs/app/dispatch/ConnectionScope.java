/** Stands for Room's PooledConnection (usePrepared: run a block over a prepared statement) under the name app.dispatch.ConnectionScope (stand-in interface). */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface ConnectionScope {
    Object usePrepared(String sql, Function1 block, ContinuationImpl continuation);
}

package androidx.compose.foundation.lazy.layout

import app.agent2.TaskDao
import app.agent2.TaskQuery
import app.chat4.ConnectionManager
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The names w_2's blocks call that the classes it works on carry under other names.

/** Closes the link (w_2 kind 2): the runtime client's stop, which saves and ends its session. */
internal suspend fun ConnectionManager.disconnect() {
    connection.stop()
}

/** A task page query (w_2 kind 4) as the Callable Room's flow runs on each change of agent_tasks: the query over a connection of the DAO's database. */
internal fun taskPageCall(dao: TaskDao, query: TaskQuery): Callable<Any?> =
    Callable { app.inference.ModelUtils.runInTransaction(dao.database, true, false, query) }

/** withContext(context) for a block the Java code built as a suspend lambda object (w_2 kind 5's render task). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> withBlock(context: CoroutineContext, block: Any): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> dh.c0_2.t(context, block, continuation) } as T

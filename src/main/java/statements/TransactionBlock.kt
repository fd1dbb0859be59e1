package statements

import androidx.room.util.performSuspending
import app.agent2.EntityInsertBinder
import com.ralbetro.mca.ChatSessionRecord
import com.ralbetro.mca.RuntimeProfileService
import com.ralbetro.mca.WorkflowRunApi
import kotlin.coroutines.Continuation

/**
 * The transaction bodies of RuntimeProfileService (run by performInTransactionSuspending): 4 writes
 * the sessions (syncSessions, with first = the sessions and second = the ids deleted on purpose);
 * 6 replaces a session's knowledge base links (first = the session id, second = the knowledge base
 * ids), all old links going first.
 */
internal class TransactionBlock(
    private val dao: RuntimeProfileService,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        if (kind == 4) {
            RuntimeProfileService.syncSessions(dao, first as List<ChatSessionRecord>, second as Set<String>)
            return Unit
        }
        val sessionId = first as String
        val links = (second as List<*>).map { WorkflowRunApi(sessionId, it as String) }
        dao.deleteSessionKnowledgeBases(sessionId)
        if (links.isNotEmpty()) {
            performSuspending(dao.dataSource, false, true, LinkInsert(links))
        }
        return Unit
    }
}

/** Inserts session-to-knowledge-base links on the connection it is given. */
internal class LinkInsert(private val links: List<WorkflowRunApi>) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        EntityInsertBinder(23).insert(connection as n6.a_2, links)
        return Unit
    }
}

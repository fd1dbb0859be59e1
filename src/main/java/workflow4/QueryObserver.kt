package workflow4

import kotlinx.coroutines.flow.Flow

/**
 * Observes a query's results (app.download.McaServiceWork's last kind, its only trace): [source] gives the flow of
 * results for a key.
 */
interface QueryObserver {
    val source: Source

    fun interface Source {
        fun observe(key: String): Flow<Any?>
    }
}

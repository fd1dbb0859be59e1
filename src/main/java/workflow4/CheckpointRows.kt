/*
 * The checkpoint table calls CheckpointStore and CheckpointStep make, on the Java DAO and adapter
 * behind them: AgentSessionStore.loadSession (SELECT by frameKey, ChatStoreOperation 14) and its
 * insert adapter (INSERT OR REPLACE, app.importer.ActionFunction kind 27), ServiceAdapter's database
 * transaction, and the row codec.
 */
package workflow4

import agent.awaitJavaFrame
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.agent2.AgentSessionStore
import app.agent2.AgentWorkflowCheckpointEntity
import app.bridge.ServiceAdapter
import app.importer.ActionFunction
import app.inference.l7_2
import workflow3.CheckpointJsonKt
import workflow3.RunCheckpoint

/** The checkpoint row stored under [frameKey], or null. */
internal suspend fun AgentSessionStore.loadSession(frameKey: String): AgentWorkflowCheckpointEntity? =
    awaitJavaFrame { loadSession(frameKey, it) } as AgentWorkflowCheckpointEntity?

/** Writes [row], replacing the row stored under its frame key. */
internal suspend fun AgentSessionStore.upsert(row: AgentWorkflowCheckpointEntity) {
    awaitJavaFrame { l7_2.t0(store, false, true, ActionFunction(27, this, row), it) }
}

/** insertSession is the same replacing write. */
internal suspend fun AgentSessionStore.insertSession(row: AgentWorkflowCheckpointEntity) = upsert(row)

/** Runs [block] in one transaction of the adapter's database (an outer adapter hands it on to its inner one). */
internal suspend fun <T> ServiceAdapter.runInDatabase(block: suspend () -> T): T =
    when (val inner = delegate) {
        is ServiceAdapter -> inner.runInDatabase(block)
        else -> (inner as RoomDatabase).withTransaction(block)
    }

/** The time checkpoint rows are stamped with. */
@Suppress("UnusedReceiverParameter")
internal fun CheckpointStore.clock(): Long = System.currentTimeMillis()

/** The checkpoint in [row], or null when its JSON does not decode. */
@Suppress("UnusedReceiverParameter")
internal fun CheckpointStore.Companion.decodeCheckpoint(row: AgentWorkflowCheckpointEntity): RunCheckpoint? =
    CheckpointJsonKt.decode(row.payloadJson)

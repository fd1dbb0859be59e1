/*
 * Returns a suspend lambda that advances a memory record's revision and saves new chunks. It
 * reports the outcome only through result and always returns Unit. Result is left untouched when
 * the record is missing, belongs to another scope, or has a nonzero ewmaSuccess.
 */
package agent.memory2

import agent.lease.McaAgentSupport
import agent.memory.ChunkDraft
import agent.memory.ScopeFactory
import agent.memory.UpdatedRevision
import app.agent.ui2.SwitchLambda
import app.inference.GraphStore
import app.inference.ModelUtils
import app.work.dao.WorkSpecQuery
import kotlin.jvm.internal.Ref

fun syncItems(
    support: McaAgentSupport,
    label: String,
    name: String,
    candidateOffset: Long,
    result: Ref.ObjectRef<Any?>,
    decision: String,
    chip: String,
    title: String,
    ttlSeconds: Int,
    dim: Int,
    score: Long,
    items: List<ChunkDraft>
): suspend () -> Any? = sync@{
    val dao = support.dao as MemoryTableHolder
    val record = ModelUtils.runOnDatabase(dao.database, true, false, WorkSpecQuery(label, 17)) as MemoryItemEntity?
    if (record == null || record.spaceId != name || record.revoked != 0) {
        return@sync Unit
    }
    // The update only applies while the stored stage still equals candidateOffset
    if (record.revision != candidateOffset) {
        // A stage mismatch stores ScopeFactory and writes nothing.
        result.element = ScopeFactory
        return@sync Unit
    }
    // Exactly one affected row counts as success; 0 or 2 both store ScopeFactory.
    val resultCode = (ModelUtils.runOnDatabase(dao.database, false, true, MemoryItemUpdate(ttlSeconds, dim, score, candidateOffset, decision, chip, title, name, label)) as Number).toInt()
    if (resultCode != 1) {
        result.element = ScopeFactory
        return@sync Unit
    }
    ModelUtils.runOnDatabase(dao.database, false, true, WorkSpecQuery(label, 15))
    // With no items, the insert is skipped but the revision still advances.
    if (!items.isEmpty()) {
        val list = items.map { chunk -> GraphStore.toEntity(chunk) }
        ModelUtils.runOnDatabase(dao.database, false, true, SwitchLambda(23, dao, list))
    }
    // Reports the next stage: a candidateOffset of 4 gives UpdatedRevision(5).
    result.element = UpdatedRevision(candidateOffset + 1L)
    Unit
}

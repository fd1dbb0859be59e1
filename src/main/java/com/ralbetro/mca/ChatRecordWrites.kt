package com.ralbetro.mca

import androidx.room.util.performSuspending
import app.agent2.EntityInsertBinder
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Memory records as their rows (app.bridge2.ContinuationTask variant 12 stores a list of them). */
object EntityMapper {
    @JvmStatic
    fun toEntities(records: List<*>): List<MemoryEntity> =
        records.map { ChatMappers.toSummaryEntity(it as MemoryRecord) }
}

/** The memory record checks ContinuationTask variant 13 runs before it stores one. */
object ChatRecords {
    /** The record when it names an id and an assistant and holds content, else null (nothing is written). */
    @JvmStatic
    fun validated(record: MemoryRecord): MemoryRecord? =
        if (record.id.isBlank() || record.assistantId.isBlank() || record.content.isBlank()) null else record
}

/**
 * A block that inserts rows in the transaction app.inference.l7_2.s0 runs it in (a suspend block: a function of its
 * continuation). Kind 2 (ContinuationTask variant 16): knowledge base rows (EntityInsertBinder 19).
 */
class InsertEntitiesTask(
    @JvmField val dao: MemoryStore,
    @JvmField val entities: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? {
        val binder = when (kind) {
            2 -> 19
            else -> throw IllegalArgumentException("InsertEntitiesTask: unknown kind $kind")
        }
        return suspend {
            performSuspending(dao.database, false, true, { connection: Any? ->
                for (entity in entities) EntityInsertBinder(binder).insert(connection as n6.a_2, entity)
            })
        }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

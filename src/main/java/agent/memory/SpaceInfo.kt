/*
 * A task's memory selection as the memory tools look it up (worked out from MemoryLookup: the
 * resolved selection's spaces must match the exposed spaces exactly, and a disabled selection
 * offers no tools) over the agent_memory_task_selections table of MemorySchema.
 */
package agent.memory

import agent.lease.McaAgentSupport
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** The spaces selected for a task; disabled when the selection was revoked. */
data class SpaceInfo(
    val spaceIds: List<String>,
    val disabled: Boolean,
)

/**
 * The memory selection stored for [taskId] in the support's database (its first slot), or null
 * when the task has none.
 */
suspend fun McaAgentSupport.resolveSpaceInfo(taskId: String): SpaceInfo? {
    val database = first as RoomDatabase
    return withContext(Dispatchers.IO) {
        database.openHelper.readableDatabase.query(
            "SELECT spaceIdsJson, revoked FROM agent_memory_task_selections WHERE taskId = ? LIMIT 1",
            arrayOf<Any?>(taskId),
        ).use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val ids = JSONArray(cursor.getString(0))
            SpaceInfo(
                spaceIds = List(ids.length()) { ids.getString(it) },
                disabled = cursor.getInt(1) != 0,
            )
        }
    }
}

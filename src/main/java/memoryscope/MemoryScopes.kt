/*
 * The resource scope of the memory tools (memory.search, memory.get): one read-only entry per
 * memory space the run's policy allows (AgentRuntimeHolder.prepareToolCall). A policy without
 * memory spaces gives no scope, so the call is refused as needing one.
 */
package memoryscope

import agentmodel.ResourceScope
import agentmodel.ScopeCapability
import agentmodel.ScopeEntry

object MemoryScopes {
    @JvmStatic
    fun forSpaces(spaces: Collection<*>): ResourceScope? {
        val ids = spaces.filterNotNull().map { it.toString() }.distinct().sorted()
        if (ids.isEmpty()) {
            return null
        }
        return ResourceScope(
            ids.map { ScopeEntry(22, "memory.space:$it", null, "\u8bfb\u53d6\u8bb0\u5fc6\u7a7a\u95f4 $it\uff08\u53ea\u8bfb\uff09") },
            setOf(ScopeCapability.MEMORY_READ),
        )
    }
}

/*
 * Decides which memory tools to offer for a space. It returns two MemoryTool instances only under
 * LOCAL_ONLY policy, for a resolved space that is not disabled, and, when an exposure set is
 * given, only if that set exactly matches the space's ids.
 */
package agent.memory

import agent.NetworkPolicy
import agent.Tool
import agent.lease.McaAgentSupport

object MemoryLookup {
    suspend fun findRelevantMemories(
        repository: MemoryRepository,
        support: McaAgentSupport,
        spaceId: String,
        networkPolicy: NetworkPolicy,
        exposedSpaceIds: Set<String>?,
    ): List<Tool> {
        if (networkPolicy != NetworkPolicy.LOCAL_ONLY) return emptyList()
        val spaceInfo = support.resolveSpaceInfo(spaceId)?.takeUnless(SpaceInfo::disabled) ?: return emptyList()
        if (exposedSpaceIds != null) {
            // The exposed spaces must match the resolved space set exactly.
            val exposedSpaces = exposedSpaceIds
                .map { it.trim() }
                .filter(String::isNotEmpty)
                .toSet()
            // Blank ids are dropped before the check; set equality makes order and repeats in
            // spaceIds irrelevant.
            if (exposedSpaces.isEmpty() ||
                exposedSpaces.size > 16 ||
                spaceInfo.spaceIds.toSet() != exposedSpaces
            ) {
                return emptyList()
            }
        }
        return listOf(
            MemoryTool(repository, support, 1),
            MemoryTool(repository, support, 0),
        )
    }
}

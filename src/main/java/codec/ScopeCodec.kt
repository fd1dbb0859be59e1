/* The stored form of a grant's permission scopes (storage.GrantRow.scopes): constant names joined by commas, in declaration order. */
package codec

import domain.PermissionScope

object ScopeCodec {
    @JvmStatic
    fun encode(scopes: Set<PermissionScope>): String = scopes.sortedBy { it.ordinal }.joinToString(",") { it.name }

    /** An unknown name is storage corruption. */
    @JvmStatic
    fun decode(stored: String): Set<PermissionScope> {
        if (stored.isEmpty()) {
            return emptySet()
        }
        return stored.split(',').mapTo(LinkedHashSet()) { name ->
            PermissionScope.values().firstOrNull { it.name == name }
                ?: throw app.agent2.InvalidAgentStateException("STORAGE_CORRUPTION", "unknown permission scope $name")
        }
    }
}

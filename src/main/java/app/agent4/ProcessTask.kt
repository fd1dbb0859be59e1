package app.agent4

import app.agent.admin.AgentRuntimeHolder

class ProcessTask(
    private val owner: AgentRuntimeHolder,
    private val name: String,
    private val enabled: Boolean,
    private val variant: Int
) {
    suspend fun run() {
        // Variant 0 uses setEnabled; any other value takes the forced setter.
        when (variant) {
            0 -> owner.setEnabled(name, enabled)
            else -> owner.setEnabledForced(name, enabled)
        }
    }
}

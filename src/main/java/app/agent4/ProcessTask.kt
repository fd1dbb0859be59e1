package app.agent4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.agent.admin.AgentRuntimeHolder

class ProcessTask(
    private val owner: AgentRuntimeHolder,
    private val name: String,
    private val enabled: Boolean,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches it in: a completion (null) before the variant. */
    constructor(owner: AgentRuntimeHolder, name: String, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(owner, name, enabled, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Variant 0 sets the server's Agent network permission (ActionDispatcher id 4), 1 its enabled flag (id 3).
        when (variant) {
            0 -> owner.setEnabledForced(name, enabled)
            else -> owner.setEnabled(name, enabled)
        }
    }
}

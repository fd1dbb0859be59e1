package app.agent4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.agent.admin.AgentRuntimeHolder

open class SyncTask(
    private val owner: AgentRuntimeHolder,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionReference launches it in: a completion (null) before the variant. */
    constructor(owner: AgentRuntimeHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) : this(owner, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Variant 2 submits the MCP panel's add draft (ActionReference kind 3); the others refresh the owner's panel.
        when (variant) {
            2 -> owner.addServer()
            else -> owner.performAction()
        }
    }
}

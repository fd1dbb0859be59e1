/*
 * The small functions workflow.AgentService hands to what it builds, told apart by kind (worked out
 * from AgentService's uses): kind 4 is the outbox dispatcher's clock (OutboxDispatcher's `now`,
 * compared with the stored lease and approval times, so wall-clock milliseconds). Kinds 0 and 1 (the
 * process runner's second and fourth arguments) and 2, 3 and 5 (the initializers of serviceState,
 * serviceCache and serviceJob, which nothing reads) leave no trace of what they give; calling one of
 * them fails naming its kind.
 */
package workflow

internal class ServiceTask(
    private val service: AgentService,
    private val kind: Int,
) : () -> Long {
    override fun invoke(): Long = when (kind) {
        4 -> System.currentTimeMillis()
        else -> throw UnsupportedOperationException("AgentService task kind $kind has no behaviour in this tree")
    }
}

/**
 * The run executor AgentService hands its command router as the sink the router's runs go to
 * (kind 0): the routing executor over the service, which sends runs with a workflow binding to the
 * workflow executor and all others to the agent loop.
 */
internal class ServiceListener(
    service: AgentService,
    @Suppress("unused") private val kind: Int,
) : agent.runtime.RunExecutor by WorkflowRoutingExecutor(service)

package app.inference

/**
 * How one chat stream request runs (worked out from ModelAgentRunner, which streams an agent's model
 * attempt): the request id an exact stop names, when the turn's output is committed, and the engine
 * lease the request runs under (null for a request that holds none).
 */
data class ChatOptions(
    val requestId: String,
    val commitPolicy: CommitPolicy,
    val lease: EngineLease?,
)

/**
 * When a streamed turn's pending profile is committed: the chat context's ProfileDisposition
 * (COMMIT_ON_VISIBLE_SUCCESS: only once the visible output finished with success).
 */
typealias CommitPolicy = ProfileDisposition

/**
 * The engine lease a chat request runs under: the runtime session the lease registry holds for an
 * acquired attempt (a Lease's provider), released through its start().
 */
typealias EngineLease = ServiceSession

package app.inference

/**
 * What NativeSupport.beginStopGeneration decides before a new generation takes the runtime's stop
 * target: a refusal text (the start fails with it) or which of the runtime's stale slots (the finished
 * active generation, the committed stop token) are cleared first.
 */
data class StopDisposition(
    val refusal: String?,
    val retireActiveSession: Boolean,
    val retireCommittedRuntime: Boolean,
)

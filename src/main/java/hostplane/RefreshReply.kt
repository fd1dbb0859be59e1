package hostplane

/**
 * How the host plane answered one model-binding refresh. Worked out from RefreshScheduler's
 * fetchRefreshOutcome, which turns each status into the binding state it publishes.
 */
enum class RefreshStatus {
    OK,
    IN_FLIGHT,
    GATEWAY_UNAVAILABLE,
    BUNDLE_INSTALL_FAILED,
    CURRENT_ROLLED_BACK,
    PUBLISH_FAILED,
}

/**
 * The host plane's reply to a binding refresh: its status, whether the calls in flight could not
 * be observed, the host's detail text, the model state the refresh changed and the generation it
 * published (each null when the host did not report it).
 */
data class RefreshReply(
    val status: RefreshStatus,
    val unobservable: Boolean,
    val detail: String?,
    val changedModelState: Any?,
    val publishedGeneration: Any?,
)

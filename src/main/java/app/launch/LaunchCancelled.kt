package app.launch

/**
 * The launch outcome of a start aborted by a stop request (LaunchRequest.shouldAbort) before the
 * runtime came up; NodeRuntimeLauncher returns it between its steps.
 */
object LaunchCancelled : DialogHost {
    override fun toString(): String = "LaunchCancelled"
}

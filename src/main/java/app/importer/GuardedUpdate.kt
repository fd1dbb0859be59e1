package app.importer

import com.ralbetro.mca.McaServiceHub

/**
 * A state reducer that runs [block] only while the manager's revision is still the hub's current
 * one (worked out from CaptureConsentManager.postEvent/postIfAllowed and ConditionalStateTransform,
 * which does the same for a BundleState). Kind 0 is for selectValue: [block] gives a Pair of
 * (state, answer), and a stale revision gives the unchanged state with false. Any other kind is for
 * dispatch: a stale revision leaves the state as it is.
 */
class GuardedUpdate(
    private val manager: CaptureConsentManager,
    private val block: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = (manager.nanoTime as McaServiceHub).isCurrent(manager.consentTimeoutMillis)
        return when (kind) {
            0 -> if (current) block(state) as Pair<*, *> else Pair(state, false)
            else -> if (current) block(state) else state
        }
    }
}

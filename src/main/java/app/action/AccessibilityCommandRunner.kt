package app.action

import app.chat4.SystemValueProvider

/**
 * The app's one accessibility command runner. Worked out from its callers: SystemValueProvider's
 * kind 1 builds it, and AgentRuntimeSupport.getSharedInstance hands out the single instance that
 * instanceLazy makes on first use. No caller reads a member of it.
 */
class AccessibilityCommandRunner {
    companion object {
        /** The shared instance, made through SystemValueProvider's kind 1 on first use. */
        @JvmStatic
        val instanceLazy: Lazy<AccessibilityCommandRunner> =
            lazy { SystemValueProvider(1).b() as AccessibilityCommandRunner }
    }
}

package chat

/*
 * The authorization a candidate correctness probe runs under and the tool policy it passes on
 * (ImageBundleSupport.runCandidateCorrectnessProbe): the probe asks the runtime's ledger, after the run,
 * whether its authorization was granted, and reports that with its result.
 */

/** On whose behalf a request runs: the caller and the scopes it asked for. */
data class Authorization(
    val principal: String,
    val scopes: Set<String>,
)

/** Which tools a request may call; a probe passes an empty policy so no tool runs. */
data class ToolPolicy(
    val allowedTools: Set<String>,
)

/** Whether an authorization was granted. */
data class AuthorizationGrant(
    val authorization: Authorization,
    val granted: Boolean,
)

/** The grants a runtime made, by authorization; callers synchronize on the ledger. */
class AuthorizationLedger {
    private val grants = LinkedHashMap<Authorization, AuthorizationGrant>()

    fun record(grant: AuthorizationGrant) {
        grants[grant.authorization] = grant
    }

    fun grantFor(authorization: Authorization): AuthorizationGrant? = grants[authorization]
}

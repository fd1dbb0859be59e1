package app.toolpkg

import app.inference.CommittedExecutionState
import app.inference.ModelUtils
import app.inference.ModelRuntimeIdentity
import app.inference.ResolvedLoadSignature
import app.inference.RuntimeOverrideSignature
import app.inference.SessionSignature

/** The context sizes a runtime config may be built with (com.ralbetro.mca.ImageSupport checks its default). */
object ContextLimits {
    /** A context size must be positive. */
    fun requireSupported(contextSize: Int) {
        require(contextSize > 0) { "Context size must be positive: $contextSize" }
    }
}

/** The session signature of a loaded model (com.ralbetro.mca.ImageSupport.matchesLoadedSnapshot). */
object SessionFingerprints {
    /**
     * The session digest: the fingerprint (ModelUtils.fingerprintOf) of the identity fingerprint and the
     * loaded, sampler and adapter digests, one per line.
     */
    fun compose(
        identity: ModelRuntimeIdentity,
        loaded: ResolvedLoadSignature,
        sampler: CommittedExecutionState,
        adapters: RuntimeOverrideSignature,
    ): SessionSignature =
        SessionSignature(
            ModelUtils.fingerprintOf(
                listOf("session", identity.identityFingerprint, loaded.digest, sampler.digest, adapters.digest).joinToString("\n"),
            ),
        )
}

/*
 * What ModelAgentRunner reads from the engine (worked out from its checkBinding, executeAttempt and
 * reconcileProof): the model the engine runs now, its load and execution signatures, and whether a
 * profile transaction for a model is still pending.
 */
package agent.lease

import app.inference.BackendKind
import app.inference.CanonicalParameterSet
import app.inference.ExecutionProfile
import app.inference.RuntimeManager
import codec.CodecHolder
import com.ralbetro.mca.EngineWrapper

/** The loaded model's asset: its fingerprint (the binding's assetFingerprint) and its backend. */
class LoadedModelRecord(val hash: String, val backend: BackendKind)

/**
 * The model the engine runs now: its id, its asset, and its parameter layers in the order the
 * execution profile itself merges them (load-bound values, then hot execution values, then model
 * behaviour values, each later layer over the earlier ones).
 */
class LoadedModelProfile(
    val modelId: String,
    val record: LoadedModelRecord,
    val defaultParams: CanonicalParameterSet,
    val modelParams: CanonicalParameterSet,
    val overrideParams: CanonicalParameterSet,
)

/**
 * The loaded model's signatures: [activeSignature] the load signature the model was loaded with,
 * [effectiveSignature] the committed execution signature it runs with; null where none is known.
 */
class EngineRuntimeState(val activeSignature: String?, val effectiveSignature: String?)

/** The model the engine runs now (its committed execution profile), or null while none is loaded. */
fun RuntimeManager.activeProfile(): LoadedModelProfile? {
    if (engineHandle == null) return null
    val profile = currentProfile() ?: return null
    val identity = profile.runtimeIdentity
    return LoadedModelProfile(
        profile.modelId,
        LoadedModelRecord(identity.artifactFingerprint, identity.runtime),
        profile.resolvedLoadBoundValues,
        profile.hotExecutionValues,
        profile.modelBehaviorValues,
    )
}

/** The signatures of the loaded model, or null while none is loaded. */
fun RuntimeManager.runtimeState(): EngineRuntimeState? {
    val handle = engineHandle ?: return null
    val committed: ExecutionProfile? = currentProfile()
    return EngineRuntimeState(
        handle.executionProfile.resolvedLoadState.digest,
        committed?.committedExecutionState?.digest,
    )
}

/**
 * Whether the engine holds a pending (staged, not yet committed) execution profile for the model
 * with [assetFingerprint]. The binding checker holds the engine wrapper, as the stop-proof waiter does.
 */
fun CodecHolder.hasPendingProfile(assetFingerprint: String): Boolean {
    val engine = (delegate as EngineWrapper).engine
    val pending = engine.profileStore?.let { synchronized(it) { it.pendingProfile } } as? ExecutionProfile ?: return false
    return pending.runtimeIdentity.artifactFingerprint == assetFingerprint
}

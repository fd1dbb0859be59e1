package app.dsh

import agent.AgentModelAttemptRef
import agent.lease.LeaseSnapshot
import agent.lease.LeaseState
import app.chat4.ConnectionTask
import app.chat4.PendingAttempt
import app.model.ModelRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks launched under this name. Kind 14 (worked out from ModelRepository's lease
 * kind: handleRelease launches it once a released lease's attempt was pending or the caller asks):
 * when every lease the run still holds is RELEASED, the run's stop is settled: the pending
 * entries of its released leases are dropped and the receipt (ModelRepository.createLeaseStatus,
 * at the pending attempt's epoch, else the epoch the runtime reports the run stopping at) goes to
 * the connection's stopRun. A run with a lease not yet released, leases that cannot be read, or no
 * stopping epoch waits for a later release.
 */
internal class DshTaskCoroutine private constructor(
    private val pendingAttempt: PendingAttempt?,
    private val trackerOrNull: ModelRepository?,
    private val attemptOrNull: AgentModelAttemptRef?,
    private val snapshot: LeaseSnapshot?,
    private val container: app.container.ContainerManager?,
    private val context: android.content.Context?,
    private val resultState: androidx.compose.runtime.MutableState<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        pendingAttempt: PendingAttempt?,
        tracker: ModelRepository,
        attempt: AgentModelAttemptRef,
        snapshot: LeaseSnapshot,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(pendingAttempt, tracker, attempt, snapshot, null, null, null, kind)

    /**
     * Kind 19: app.chat3.ActionStep kind 19 launches it in the container manager's scope with the context and a
     * screen state: the container install (the context for its assets, the state for its outcome). The install first
     * builds its asset manifest (ContainerAssetManifest) from the context's assets; without it the state gets the
     * AssetsMissing outcome and the install's progress (LambdaDispatcher 20) the rootfs extraction's failure; a
     * malformed manifest ends it the same way (InstallFailed). The first commit holds no further step of the install
     * (InstallStep names only EXTRACT_ROOTFS, 4/6): with the manifest the extraction starts and ends failed, naming the
     * archive (AssetsMissing when the manifest's rootfs archive is not among the assets).
     */
    constructor(
        container: app.container.ContainerManager,
        context: android.content.Context,
        resultState: androidx.compose.runtime.MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, null, null, null, container, context, resultState, 19)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> settleRun()
            19 -> install()
            else -> error("DshTaskCoroutine: no block of kind $kind")
        }
    }

    private fun install() {
        val progress = app.chat3.LambdaDispatcher(container!!, 20)
        val manifest = try {
            context!!.assets.open(MANIFEST_ASSET).use { input ->
                val json = org.json.JSONObject(String(input.readBytes(), Charsets.UTF_8))
                app.container.ContainerAssetManifest(
                    json.getString("schema"), json.getString("rootfsFile"), json.getLong("rootfsBytes"),
                    json.getString("rootfsSha256"), json.getString("distribution"), json.getString("sourceUrl"),
                    json.getString("prootVersion"), json.getString("prootLicense"), json.getString("prootSha256"),
                    json.getString("rootfsLicense"),
                )
            }
        } catch (e: java.io.IOException) {
            null
        } catch (e: org.json.JSONException) {
            // A manifest that cannot be read as one ends the install at the step it stands for.
            fail(progress, app.container.InstallFailed(app.container.InstallStep.EXTRACT_ROOTFS, e.javaClass.simpleName, MANIFEST_ASSET))
            return
        }
        if (manifest == null) {
            fail(progress, app.container.AssetsMissing(MANIFEST_ASSET))
            return
        }
        progress.invoke(app.container.StepStarted(app.container.InstallStep.EXTRACT_ROOTFS))
        // The rootfs archive the manifest names, beside it among the assets. The first commit holds no extractor of
        // it (only the manifest, the archive's fingerprint and the tar links' records), so the step ends failed.
        val archive = MANIFEST_ASSET.substringBeforeLast('/') + "/" + manifest.rootfsFile
        val present = try {
            context!!.assets.open(archive).close()
            true
        } catch (e: java.io.IOException) {
            false
        }
        fail(progress, if (present) app.container.InstallFailed(app.container.InstallStep.EXTRACT_ROOTFS, "InstallFailed", archive)
            else app.container.AssetsMissing(archive))
    }

    /** Ends the install with outcome: the screen state gets it, the progress the rootfs step's failure of the same reason. */
    private fun fail(progress: app.chat3.LambdaDispatcher, outcome: app.container.InstallOutcome) {
        @Suppress("UNCHECKED_CAST")
        (resultState as androidx.compose.runtime.MutableState<Any?>).value = outcome
        progress.invoke(
            if (outcome is app.container.InstallFailed) app.container.StepFailed(outcome.step, outcome.reason, outcome.detail)
            else app.container.StepFailed(app.container.InstallStep.EXTRACT_ROOTFS, "AssetsMissing", (outcome as app.container.AssetsMissing).detail),
        )
    }

    private suspend fun settleRun() {
        val tracker = trackerOrNull!!
        val attempt = attemptOrNull!!
        val runId = attempt.runId
        val leases = tracker.findLeasesFor(runId) ?: return
        if (leases.any { (it as LeaseSnapshot).state != LeaseState.RELEASED }) return
        val epoch = pendingAttempt?.runEpoch
            ?: (tracker.first as ConnectionTask).findStoppingEpoch(runId)
            ?: return
        tracker.removeReleased(runId, leases)
        (tracker.extra as ConnectionTask).stopRun(ModelRepository.createLeaseStatus(epoch, runId, leases))
    }

    private companion object {
        /** The container's asset manifest among the app's assets, under the container's place in the DSH data root. */
        const val MANIFEST_ASSET = "dsh/container/manifest.json"
    }
}

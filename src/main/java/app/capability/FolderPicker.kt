/*
 * Runs a workspace folder pick and turns its outcome into a persisted tree grant or a failure
 * reason. awaitPick asks for a pick through PickFolderCoroutine with a time limit. Under lock, it
 * then applies the outcome only while pendingRequest still matches the request. handlePickResult
 * takes the persistable URI permission and records the grant. getPickedTree loads a saved grant
 * lazily, and buildState merges that grant, the pending flag and the last failure reason into a
 * WorkspaceTreeGrantStatus.
 */
package app.capability

import access.capability.WorkspaceTreeFlags
import access.capability.WorkspaceTreeGrantRequest
import access.capability.WorkspaceTreeGrantStatus
import android.content.ContentResolver
import android.content.Intent
import app.chat4.DshGatewayLogger
import app.prefs.PreferenceStore
import com.google.android.gms.internal.fido.n4_2
import com.google.android.play.core.assetpacks.internal.g
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

internal class FolderPicker(
    @JvmField internal val storage: g,
    @JvmField internal val notifier: PreferenceStore,
    private val picker: DshGatewayLogger,
    @JvmField internal val scope: CoroutineScope,
    @JvmField internal val timeoutSource: () -> Long,
) {
    private val timeoutMillis = 120_000L
    /**
     * Guards pendingRequest, pickedTree, failureReason and resolved; awaitPick holds it only while
     * applying an outcome, not while the picker is open.
     */
    @JvmField internal val lock = Any()

    @JvmField internal var pendingRequest: n4_2? = null
    /** Read and set by CapabilityHandler's release route under the lock. */
    @JvmField internal var pickedTree: PersistedTreeGrant? = null
    /**
     * Cleared only by a successful grant, so a failure or dismissal stays visible in buildState
     * until the next success.
     */
    @JvmField internal var failureReason: String? = null
    private var resolved = false

    /**
     * A timeout after 120,000 ms yields null and is reported like a dismissal. Any other error,
     * including a result of the wrong type, becomes CacheStore. CancellationException is rethrown
     * so that cancelling the caller still cancels the wait.
     */
    suspend fun awaitPick(request: WorkspaceTreeGrantRequest) {
        val resolution = try {
            withTimeoutOrNull(timeoutMillis) {
                PickFolderCoroutine(this@FolderPicker, request, 0).invoke()
            } as FolderPickOutcome? ?: ManifestDependency
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            CacheStore
        }

        synchronized(lock) {
            // Identity, not equality: the outcome is dropped unless pendingRequest's a is this
            // very request object, so a stale pick cannot overwrite state for another request or
            // for one already cleared.
            if (pendingRequest?.a !== request) {
                return
            }
            pendingRequest = null

            when (resolution) {
                is SelectedTree -> handlePickResult(resolution, request.writeAccess)

                ManifestDependency -> failureReason =
                    "the workspace folder picker was dismissed"

                CacheStore -> failureReason =
                    "no resumed app surface could show the folder picker"
            }
        }
    }

    /**
     * For a read-only request the picker's flags are replaced by READ_ONLY first. The read flag
     * decides whether anything is requested: read plus write with writeAccess gives
     * FLAG_GRANT_READ_URI_PERMISSION (1) or FLAG_GRANT_WRITE_URI_PERMISSION (2) = 3. With no read
     * flag the value stays 0 and ends in the usable-URI failure.
     */
    private fun handlePickResult(result: SelectedTree, writeAccess: Boolean) {
        val treeUri = result.treeUri
        val flags = when (writeAccess) {
            true -> result.flags
            false -> WorkspaceTreeFlags.READ_ONLY
        }
        var modeFlags = if (flags.read) Intent.FLAG_GRANT_READ_URI_PERMISSION else 0
        if (HttpRequestParser.isValidContentUri(treeUri) && modeFlags != 0) {
            // Any exception here, and any failure of takePersistableUriPermission, becomes
            // DocumentProviderUnavailable; only a successful take lets storage.n supply the
            // status.
            val status = runCatching {
                val uri = g.t(treeUri)
                if (uri != null && storage.v(uri)) {
                    if (flags.write) {
                        modeFlags = modeFlags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    }
                    if (modeFlags == 0) {
                        TreePermissionNotPersisted
                    } else {
                        val taken = runCatching {
                            (storage.s_3 as ContentResolver).takePersistableUriPermission(uri, modeFlags)
                        }
                        if (taken.isSuccess) {
                            storage.n(treeUri)
                        } else {
                            DocumentProviderUnavailable
                        }
                    }
                } else {
                    DocumentProviderUnavailable
                }
            }.getOrElse { DocumentProviderUnavailable } as TreePermissionStatus

            when (status) {
                is TreePermissionGranted -> {
                    // A read-only request drops the write flag even if the status reports it, so
                    // the stored grant never claims write access.
                    val grantedFlags = if (writeAccess) {
                        status.flags
                    } else {
                        WorkspaceTreeFlags(status.flags.read, false)
                    }
                    if (!grantedFlags.read) {
                        failureReason = "the picker did not return a usable content tree URI"
                        return
                    }
                    val grant = PersistedTreeGrant(treeUri, grantedFlags, timeoutSource(), null)
                    // Setting resolved keeps getPickedTree from replacing this grant with the
                    // saved one; the save is best effort and its failure leaves the grant in
                    // place.
                    pickedTree = grant
                    resolved = true
                    runCatching { notifier.saveTreeGrant(grant) }
                    failureReason = null
                }

                TreePermissionNotPersisted -> failureReason =
                    "the document provider did not persist the tree permission"

                DocumentProviderUnavailable -> failureReason =
                    "the document provider is unavailable"
            }
            return
        }
        failureReason = "the picker did not return a usable content tree URI"
    }

    /**
     * Loads the saved grant on the first call only; a load or conversion error leaves null, and
     * resolved is still set, so the load is not retried.
     */
    fun getPickedTree(): PersistedTreeGrant? {
        if (!resolved) {
            pickedTree = runCatching { notifier.loadTreeGrant()?.let { PersistedTreeGrant.of(it) } }.getOrNull()
            resolved = true
        }
        return pickedTree
    }

    /** getPickedTree under the name CapabilityHandler's release route reads it by (lock held). */
    fun currentGrant(): PersistedTreeGrant? = getPickedTree()

    /** buildState under the name CapabilityHandler's routes read it by (called with lock held). */
    fun currentStatus(): WorkspaceTreeGrantStatus = buildState()

    /**
     * With no grant, neither a grant nor a permission status is reported. A grant with
     * revokedAtMillis set skips the provider query. Otherwise storage.n gives the live status,
     * with any error reported as DocumentProviderUnavailable.
     */
    fun buildState(): WorkspaceTreeGrantStatus {
        val tree = getPickedTree()
        val pendingRequestId = pendingRequest != null
        if (tree == null) {
            return HttpRequestParser.toPermissionResult(
                null,
                null,
                pendingRequestId,
                failureReason,
            )
        }
        if (tree.revokedAtMillis != null) {
            return HttpRequestParser.toPermissionResult(
                tree,
                null,
                pendingRequestId,
                failureReason,
            )
        }
        val status = runCatching { storage.n(tree.treeUri) }
            .getOrElse { DocumentProviderUnavailable } as TreePermissionStatus
        return HttpRequestParser.toPermissionResult(
            tree,
            status,
            pendingRequestId,
            failureReason,
        )
    }

}

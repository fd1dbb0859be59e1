/*
 * Turns the model store's runtime snapshots into the page state shown to the user. Each snapshot
 * collected from the store resets the page to the model stage, publishes a failure, or launches a
 * resume job that resolves a navigation target for a ready runtime. Resolution checks that the
 * snapshot is still current both before and after it fetches an entry token. It then picks a token
 * entry when the token's epoch and origin match, and a cookie-resume URL otherwise. Page state,
 * loading state and text notices go out as read-only flows, and the counters nextSeq and nextGen
 * stamp each load.
 */
package app.download

import app.sync.ChatStateHolder
import gh.r0_2
import android.os.Bundle
import android.os.Message
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent.admin.DispatchWrapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.mozilla.gecko.util.e_2
import dsh.model.FailureCode
import dsh.model.ModelStore
import dsh.model.RuntimeFailure
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import service.DshServiceClient
import app.callbacks.ValueSupplier
import java.net.URI
import kotlin.coroutines.coroutineContext

class DshSessionViewModel2(
    @JvmField internal val client: ModelStore,
    internal val navigationStore: LastPathStore,
    private val serviceHost: DispatchWrapper,
    @JvmField internal val environment: ValueSupplier<*>,
) : ViewModel() {
    // The two flows are ChatStateHolder fields: app.download.DshPageController reads them as such.
    @JvmField internal val mutableState: ChatStateHolder = r0_2.c(ModelStage)
    /**
     * The cast needs mutableState to really be a MutableStateFlow; any other ChatStateHolder
     * throws ClassCastException when the view model is built.
     */
    val state: StateFlow<SessionState> = (mutableState as MutableStateFlow<SessionState>).asStateFlow()
    @JvmField internal val mutableLoading: ChatStateHolder = r0_2.c(PageUiState(false, 1))
    val loading: StateFlow<PageUiState> = (mutableLoading as MutableStateFlow<PageUiState>).asStateFlow()
    private val mutableText = MutableStateFlow<Notice?>(null)
    val text: StateFlow<Notice?> = mutableText.asStateFlow()

    /**
     * Runs client.start; while it is active, READY, STOPPED and FAILED snapshots defer to it
     * instead of changing the page.
     */
    internal var startJob: Job? = null
    private var resumeJob: Job? = null
    /**
     * Epoch the current resumeJob was launched for, so a repeated READY snapshot for that epoch
     * does not restart resolution.
     */
    private var pendingEpoch: Long? = null
    /**
     * Stays false until startSession runs, so snapshots collected before then are dropped.
     */
    private var active = false
    /**
     * Incremented for every load request and stored as loadId, so a new WebState differs even when
     * its URL is unchanged.
     */
    @JvmField internal var nextSeq = 0L
    /**
     * Bumped only when resolveNavigation builds a fresh navigation, not on slash retries or
     * reloads.
     */
    @JvmField var nextGen = 0L
    @JvmField var timestamp = 0L
    private var textSeq = 0L
    /**
     * Path of a cookie-resume URL; while it is set and not "/", one retry at the origin root is
     * allowed.
     */
    @JvmField var pendingPath: String? = null
    @JvmField var currentUrl: String? = null
    @JvmField var retryCount = 0
    /**
     * Epoch whose first frame was already reported; cleared whenever the phase leaves READY.
     */
    private var reportedEpoch: Long? = null
    @JvmField internal var spareEpoch: Long? = null

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so every later snapshot reaches
            // onSessionUpdate.
            client.state.collect { snapshot -> onSessionUpdate(snapshot) }
        }
    }

    fun startSession(forceReload: Boolean) {
        val job = startJob
        // A second call while the previous start is still running is ignored, and the page is not
        // reset.
        if (job != null && job.isActive) return

        active = true
        cancelJob()
        mutableState.value = ModelStage
        mutableLoading.value = PageUiState(false, 1)
        retryCount = 0

        // The job is created lazily and stored before it starts, so startJob is already set if a
        // snapshot arrives while client.start runs.
        val scope = viewModelScope.launch(start = CoroutineStart.LAZY) {
            client.start(forceReload)
        }
        startJob = scope
        scope.start()
    }

    suspend fun resolveNavigation(snapshot: RuntimeSnapshot, path: String) {
        if (!matchesCurrent(snapshot)) return

        // The token is only fetched for a ready runtime with an origin, and fetching may suspend.
        val token = if (snapshot.phase == RuntimePhase.READY && snapshot.origin != null) {
            client.fetchEntryToken()
        } else {
            null
        }

        // cancelJob may have cancelled this resume job during the fetch; stopping here keeps it
        // from writing state.
        coroutineContext.ensureActive()

        // The store may have moved to another phase, epoch or origin while the token was being
        // fetched.
        if (!matchesCurrent(snapshot)) return

        val epoch = snapshot.epoch
        val trimmed = snapshot.origin?.trim() ?: ""
        // Only a bare loopback HTTP origin with a port and no path is accepted.
        val origin: String? = if (trimmed.isNotEmpty() && trimmed.length <= 64) {
            val uri = runCatching { URI(trimmed) }.getOrNull()
            if (uri != null && uri.scheme.equals("http", ignoreCase = true) &&
                "127.0.0.1".equals(uri.host, ignoreCase = true) && uri.rawUserInfo == null &&
                uri.rawQuery == null && uri.rawFragment == null
            ) {
                val port = uri.port
                if (port in 1 until 65536) {
                    val rawPath = uri.rawPath
                    if (rawPath.isNullOrEmpty() || rawPath == "/") "http://127.0.0.1:$port" else null
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // A READY snapshot whose origin fails the check also ends in a FailureResult built from
        // snapshot.failure.
        val navigation = if (snapshot.phase == RuntimePhase.READY && origin != null) {
            val restoreRequest = UrlValidator.safePath(path)
            // The token is kept only if it was issued for this epoch and its URL has the same
            // origin as the checked one.
            val matchingToken = token?.takeIf { it.epoch == epoch && Origin.isSameOrigin(origin, it.authenticatedUrl) }
            if (matchingToken != null) {
                TokenEntry(
                    snapshot.epoch,
                    matchingToken.authenticatedUrl,
                    origin,
                    restoreRequest,
                )
            } else {
                val suffix = UrlValidator.safePath(restoreRequest)
                CookieResume(
                    epoch,
                    if (suffix != null) origin + suffix else "$origin/",
                    origin,
                )
            }
        } else {
            FailureResult(e_2.U(snapshot.failure))
        }

        when (navigation) {
            is FailureResult -> {
                val projection = navigation.projection
                publishError(projection, projection.runtimeExited)
            }

            is TokenEntry -> {
                // A token entry carries the restore path itself and clears pendingPath, so
                // reportAuthMissing will not try a slash retry for it.
                retryCount = 0
                pendingPath = null
                nextSeq += 1L
                nextGen += 1L
                mutableState.value = WebState(
                    navigation.epoch,
                    navigation.origin,
                    navigation.url,
                    nextSeq,
                    true,
                    nextGen,
                    navigation.restorePath,
                    false,
                    null,
                )
                mutableLoading.value = PageUiState(true, 0)
            }

            is CookieResume -> {
                retryCount = 0
                // Keeps the path of the resume URL so retryWithSlash can fall back to the root
                // once.
                pendingPath = UrlValidator.pathForOrigin(navigation.url, navigation.origin)
                nextSeq += 1L
                nextGen += 1L
                mutableState.value = WebState(
                    navigation.epoch,
                    navigation.origin,
                    navigation.url,
                    nextSeq,
                    false,
                    nextGen,
                    null,
                    true,
                    null,
                )
                mutableLoading.value = PageUiState(true, 0)
            }
        }
    }

    fun onSessionUpdate(snapshot: RuntimeSnapshot) {
        if (!active) return
        val phase = snapshot.phase
        val epoch = snapshot.epoch
        // Leaving READY lets reportFirstFrame report again the next time the runtime is ready.
        if (phase != RuntimePhase.READY) {
            reportedEpoch = null
        }
        when (phase) {
            RuntimePhase.STOPPED -> {
                cancelJob()
                val existingState = mutableState.value
                // An exit failure replaces only a web page, or a model stage with no start job
                // running; a failure already shown stays as it is.
                if (existingState !is WebState) {
                    if (existingState != ModelStage) return
                    val existingJob = startJob
                    if (existingJob != null && existingJob.isActive) return
                }
                publishError(
                    e_2.U(
                        RuntimeFailure(
                            FailureCode.PROCESS_EXITED,
                            "DSH runtime stopped without a failure code",
                            true,
                            null,
                        ),
                    ),
                    true,
                )
                return
            }

            RuntimePhase.STARTING -> {
                cancelJob()
                // Resets to the model stage only when some other state is shown; an existing model
                // stage is left alone.
                if (mutableState.value != ModelStage) {
                    mutableState.value = ModelStage
                    mutableLoading.value = PageUiState(false, 1)
                    retryCount = 0
                    return
                }
                return
            }

            RuntimePhase.READY -> {
                val existingJob = startJob
                if (existingJob != null && existingJob.isActive) return
                val existingState = mutableState.value
                // A failure state makes READY a no-op; a web page is left alone when its epoch and
                // origin already match the snapshot.
                if (existingState != ModelStage) {
                    if (existingState !is WebState) return
                    if (existingState.epoch == epoch && existingState.origin == snapshot.origin) return
                }
                val scope = resumeJob
                // A resume job already running for this epoch is reused; a job for another epoch
                // is cancelled just below.
                if (scope != null && scope.isActive) {
                    val pending = pendingEpoch
                    if (pending != null && pending == epoch) return
                }
                cancelJob()
                pendingEpoch = epoch
                // Same lazy pattern as startSession: resumeJob and pendingEpoch are recorded
                // before resolution can run.
                val resumeScope = viewModelScope.launch(start = CoroutineStart.LAZY) {
                    resolveNavigation(snapshot, navigationStore.lastPath())
                }
                resumeJob = resumeScope
                resumeScope.start()
                return
            }

            RuntimePhase.STOPPING -> {
                return
            }

            // Uses the same gating as STOPPED, but shows the snapshot's own failure.
            RuntimePhase.FAILED -> {
                cancelJob()
                val existingState = mutableState.value
                if (existingState !is WebState) {
                    if (existingState != ModelStage) return
                    val existingJob = startJob
                    if (existingJob != null && existingJob.isActive) return
                }
                publishError(e_2.U(snapshot.failure), true)
                return
            }
        }
    }

    /**
     * Cancels only the resume job; a running startJob is never cancelled here.
     */
    fun cancelJob() {
        resumeJob?.cancel()
        resumeJob = null
        pendingEpoch = null
    }

    fun publishError(projection: FailureProjection, exited: Boolean) {
        mutableLoading.value = PageUiState(false, 0)
        // The page is marked as exited if either the caller or the projection says so.
        val errorState = WebFailureState(projection, exited || projection.runtimeExited)
        mutableState.value = errorState
    }

    /**
     * Reports at most once per epoch, and only when the shown WebState and the store's READY
     * snapshot both carry that epoch.
     */
    fun reportFirstFrame(epoch: Long) {
        val state = mutableState.value as? WebState ?: return
        if (state.epoch != epoch) return
        val snapshot = client.state.value
        if (snapshot.phase != RuntimePhase.READY || snapshot.epoch != epoch) return
        if (reportedEpoch == epoch) return

        reportedEpoch = epoch
        // Throws ClassCastException if the wrapper's target is not a DshServiceClient.
        val dshClient = serviceHost.target as DshServiceClient
        // An epoch of zero or less is still recorded in reportedEpoch, but nothing is sent.
        if (epoch > 0L) {
            dshClient.started.set(true)
        }
        val connection = dshClient.connection
        if (epoch > 0L) {
            val messenger = connection.serviceMessenger
            if (messenger != null) {
                val msg = Message.obtain(null, 7)
                val data = Bundle()
                data.putLong("epoch", epoch)
                msg.setData(data)
                // Any Throwable from send, such as RemoteException, is logged with its class name
                // and not rethrown.
                runCatching { messenger.send(msg) }
                    .onFailure { throwable -> Log.w("McaDshClient", "first-frame report failed (${throwable.javaClass.getSimpleName()})") }
            }
        }
    }

    fun reportAuthMissing() {
        val state = mutableState.value as? WebState ?: return
        // A cookie-resume page first tries one retry at the origin root; token entries and used-up
        // retries publish AUTH_ENTRY_MISSING.
        if (!state.authenticatedEntry && retryWithSlash(state)) return
        publishError(
            e_2.U(
                RuntimeFailure(
                    FailureCode.AUTH_ENTRY_MISSING,
                    "The official DSH page rejected the browser session",
                    true,
                    null,
                ),
            ),
            true,
        )
    }

    /**
     * Example: with pendingPath "/chat" the page reloads at origin + "/" and pendingPath is
     * cleared, so the next call returns false.
     */
    fun retryWithSlash(state: WebState): Boolean {
        if (!state.authenticatedEntry) {
            val path = pendingPath
            if (path == null || path == "/") return false
            pendingPath = null
            nextSeq += 1L
            mutableLoading.value = PageUiState(true, 0)
            val retryState = state.copy(
                loadUrl = "${state.origin}/",
                loadId = nextSeq,
                authenticatedEntry = false,
                restoreRequest = null,
            )
            mutableState.value = retryState
            return true
        }
        return false
    }

    fun sendText(text: String) {
        // The increasing sequence means the same text sent twice still yields a Notice with a
        // different seq.
        textSeq += 1L
        val seq = textSeq
        val notice = Notice(seq, text)
        mutableText.value = notice
    }

    /**
     * Reloads the current WebState by bumping only loadId; the URL stays the same.
     */
    fun clearUrl() {
        val state = mutableState.value as? WebState ?: return
        nextSeq += 1L
        mutableLoading.value = PageUiState(true, 0)
        val newState = state.copy(loadId = nextSeq)
        mutableState.value = newState
    }

    /**
     * Compares phase, epoch and origin with the store's latest snapshot; any difference means this
     * snapshot is stale.
     */
    fun matchesCurrent(snapshot: RuntimeSnapshot): Boolean {
        val current = client.state.value
        return current.phase == snapshot.phase && current.epoch == snapshot.epoch && current.origin == snapshot.origin
    }
}

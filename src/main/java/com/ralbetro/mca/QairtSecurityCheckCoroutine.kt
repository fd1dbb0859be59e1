package com.ralbetro.mca

import app.execution.VideoTaskService
import app.loader.DalveBexViewModel
import app.settings2.StateSetterCallback
import kotlinx.coroutines.CoroutineScope
import video.model.BackendKind
import video.model.VideoRemoteEndpointBinding
import video.model.VideoSubmitCommand
import kotlin.coroutines.Continuation

/**
 * The remote submit app.video3.MenuContent's second kind launches in the view model's scope (the onSubmit of
 * ComfyRemoteEndpointSection: endpoint, API key, targeted-cancel flag). The workspace's current revision goes to the
 * remote ComfyUI backend through the video task service, which does every check (saved revision, API-format source,
 * remote executor); the admission outcome goes to the callback (StateSetterCallback 14 turns it into the status line).
 * The endpoint id is the view model's "remote-" digest of the base URL; a blank key is sent as none.
 */
class QairtSecurityCheckCoroutine private constructor(
    private val viewModel: DalveBexViewModel,
    private val service: VideoTaskService?,
    private val baseUrl: String,
    private val apiKey: String?,
    private val allowTargetedCancel: Boolean,
    private val callback: StateSetterCallback?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: DalveBexViewModel,
        service: VideoTaskService,
        baseUrl: String,
        apiKey: String?,
        allowTargetedCancel: Boolean,
        callback: StateSetterCallback,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, service, baseUrl, apiKey, allowTargetedCancel, callback, 1)

    /**
     * Kind 2, the remote endpoint probe app.loader's ChatFunctionAdapter default kind launches once its own checks
     * pass (a probe port is wired, the endpoint is not blank): endpoint, API key, targeted-cancel flag and the probe
     * port. The probe state (stepState = statusState) shows Probing, then what the port's fetch answers for the
     * endpoint's binding (the "remote-" id of the view model, the trimmed URL, a blank key as none).
     */
    constructor(
        viewModel: DalveBexViewModel,
        endpoint: String,
        probeDetail: String?,
        probeEnabled: Boolean,
        client: codec.EndpointClient,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(viewModel, null, endpoint, probeDetail, probeEnabled, null, kind) {
        this.client = client as codec.CommitCommitted
    }

    private var client: codec.CommitCommitted? = null

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            val probeState = viewModel.statusState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            probeState.value = app.loader.ProbingOutcome.instance
            val binding = VideoRemoteEndpointBinding(
                DalveBexViewModel.remoteIdFor(viewModel, baseUrl),
                baseUrl.trim(),
                apiKey?.takeIf { it.isNotBlank() },
                allowTargetedCancel,
            )
            probeState.value = client!!.fetch(binding)
            return
        }
        val service = service!!
        val callback = callback!!
        val document = viewModel.session.current()
        val binding = VideoRemoteEndpointBinding(
            DalveBexViewModel.remoteIdFor(viewModel, baseUrl),
            baseUrl.trim(),
            apiKey?.takeIf { it.isNotBlank() },
            allowTargetedCancel,
        )
        // Mask 242 leaves the bindings, seed, engine, external backend and LoRA list at their defaults.
        val command = VideoSubmitCommand(document.revisionId, null, BackendKind.REMOTE_COMFY, binding, null, null, null, null, 242)
        callback.apply(service.submitAttempt(command))
    }
}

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
class QairtSecurityCheckCoroutine(
    private val viewModel: DalveBexViewModel,
    private val service: VideoTaskService,
    private val baseUrl: String,
    private val apiKey: String?,
    private val allowTargetedCancel: Boolean,
    private val callback: StateSetterCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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

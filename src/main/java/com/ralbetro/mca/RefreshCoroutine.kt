/*
 * Suspend extensions on MainViewModel that hand refresh and startup work to helpers: ImageSupport,
 * ProfileResolver, a download-resume coroutine and the gateway commander.
 */
package com.ralbetro.mca

import app.browser.ResumeDownloadsCoroutine
import app.chat4.ServiceWiring
import com.ralbetro.mca.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.refreshModelState() = ImageSupport.awaitModelState(this)

internal suspend fun MainViewModel.refreshImageModelStatus() = ImageSupport.awaitImageModelStatus(this)

internal suspend fun MainViewModel.resolveSessionProfiles(): Any? {
    val sessionFlow = ServiceWiring.observeSessionState(store)
    val imageSelectorFlow = container.selectedProducts
    val imageSelectorStateFlow = container.primaryCache
    val runtimeManagerFlow = generationHub.runtimeManager
    // ProfileResolver gets the store's session flow, the container's selected products and primary
    // cache, and the runtime manager, in that order.
    return ProfileResolver.resolve(sessionFlow, imageSelectorFlow, imageSelectorStateFlow, runtimeManagerFlow)
}

internal suspend fun MainViewModel.resumeImageDownloads(): Any? {
    // features.imageToolGate must be an ImageToolGate, or this cast throws ClassCastException.
    val gate = features.imageToolGate as ImageToolGate
    // The resume coroutine runs on the IO dispatcher and gets the gate's selected products,
    // downloads and session state.
    return withContext(
        Dispatchers.IO,
        ResumeDownloadsCoroutine(gate.selectedProducts, gate.downloads, gate.sessionState, null),
    )
}

internal suspend fun MainViewModel.startGatewayCommander() = generationHub.dshHost.commander().start()

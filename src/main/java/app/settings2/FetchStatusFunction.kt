/*
 * Runs one of three status requests inside Dispatchers.IO and returns its string result. Kind 0
 * queries the gateway with the API key, and any other kind probes the provider with the loaded
 * model id.
 */
package app.settings2

import app.agent4.GatewayCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchStatus(baseUrl: String, ui: SettingsUiState, kind: Int): String = when (kind) {
    0 -> withContext(Dispatchers.IO) {
        GatewayCoroutine(
            baseUrl,
            ui.apiKey,
            null, 23,
        ).run()
    }
    1 -> withContext(Dispatchers.IO) {
        ProviderProbeCoroutine(
            baseUrl,
            ui.loadedModelId,
            ui.apiKey,
            null, 0,
        ).run()
    }
    else -> withContext(Dispatchers.IO) {
        // Any kind other than 0 or 1, for example 2 or -1, lands here and passes 1 where kind 1
        // passes 0.
        ProviderProbeCoroutine(
            baseUrl,
            ui.loadedModelId,
            ui.apiKey,
            null, 1,
        ).run()
    }
}

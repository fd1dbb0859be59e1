package app.settings2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchProbeAction launches (worked out from LaunchProbeAction and loadRemoteValue): runs
 * loadRemoteValue for [baseUrl] with the given kind, the busy flag and the output state of the card.
 */
class LoadRemoteValue(
    private val busyState: MutableState<Boolean>,
    private val baseUrl: String,
    private val ui: SettingsUiState,
    private val output: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadRemoteValue(busyState, baseUrl, ui, output, kind)
    }
}

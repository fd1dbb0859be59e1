/*
 * Fetches the status text for kind through fetchStatus inside runWhileBusy, using a ValueSetter
 * built from 8 + kind and busyState, then writes the text to output.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import app.ui2.ValueSetter

suspend fun loadRemoteValue(
    busyState: MutableState<Boolean>,
    baseUrl: String,
    ui: SettingsUiState,
    output: MutableState<String>,
    kind: Int,
) {
    output.value = runWhileBusy(ValueSetter(8 + kind, busyState as androidx.compose.runtime.e1_2)) { fetchStatus(baseUrl, ui, kind) }
}

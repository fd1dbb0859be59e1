/*
 * Copies either the diagnostic report or the API key from the settings state to the clipboard as
 * plain text, as chosen by diagnosticReport.
 */
package app.settings2

import android.content.ClipData

fun copyText(context: k2.y0_2, ui: SettingsUiState, diagnosticReport: Boolean) {
    val clip = if (diagnosticReport) {
        ClipData.newPlainText("MCA 诊断报告", ui.diagnosticReport)
    } else {
        ClipData.newPlainText("MCA API Key", ui.apiKey)
    }
    (context as k2.g).a.a().setPrimaryClip(clip)
}

package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to WebSearchFields.copy (mask 0: every value as passed). */
internal fun WebSearchFields.copy(
    webSearchConfig: WebSearchConfig? = this.webSearchConfig,
    webSearchTurnMode: WebSearchTurnMode? = this.webSearchTurnMode,
    webSearchResearchModeOverride: WebSearchResearchMode? = this.webSearchResearchModeOverride,
    webSearchOneShotEnabled: Boolean = this.webSearchOneShotEnabled,
    webSearchStatusMessage: String? = this.webSearchStatusMessage,
    webSearchDiagnostics: List<*>? = this.webSearchDiagnostics,
    settingsOperations: SettingsOperationState? = this.settingsOperations,
    statusMessage: String? = this.statusMessage,
): WebSearchFields = WebSearchFields.copy(this, webSearchConfig, webSearchTurnMode, webSearchResearchModeOverride, webSearchOneShotEnabled, webSearchStatusMessage, webSearchDiagnostics, settingsOperations, statusMessage, 0)

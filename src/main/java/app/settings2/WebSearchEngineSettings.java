package app.settings2;

/**
 * A web search diagnostic row as the search panel's status line takes it (SearchPanel kind 1 reads
 * the first of WebSearchSettingsUiState.diagnostics under this name); WebSearchDiagnosticUiItem is it.
 */
public interface WebSearchEngineSettings {
}

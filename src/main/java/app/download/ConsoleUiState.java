package app.download;

/**
 * The DSH console's state under the name ConsoleComposable reads it by: CheckRunner, its loaded
 * state (SessionReadyState, SnapshotUnavailable, CommitOutcome), extends it.
 */
public interface ConsoleUiState {
}

package app.download;

/**
 * The DSH console's state under the name ConsoleComposable reads it by: CheckRunner, its loaded
 * state (ReadyState2, SnapshotUnavailable, CommitOutcome), extends it.
 */
public interface ConsoleUiState {
}

package app.download;

/**
 * What DshSessionViewModel's console state holds once a load has run: ready with its snapshot
 * (SessionReadyState) or failed (SnapshotUnavailable). Worked out from those two implementers and
 * DshSessionViewModel, which starts from CommitOutcome.IDLE and switches on SessionReadyState.
 */
public interface CheckRunner extends ConsoleUiState {
}

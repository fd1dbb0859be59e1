package app.download;

/**
 * What DshSessionViewModel's console state holds once a load has run: ready with its snapshot
 * (ReadyState2) or failed (SnapshotUnavailable). Worked out from those two implementers and
 * DshSessionViewModel, which starts from CommitOutcome.IDLE and switches on ReadyState2.
 */
public interface CheckRunner extends ConsoleUiState {
}

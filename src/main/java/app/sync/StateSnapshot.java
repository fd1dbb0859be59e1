package app.sync;

/** A snapshot of the main screen's state as a store hands it out (ChatCoordinator.captureSnapshot); MainUiState is one. */
public interface StateSnapshot {
}

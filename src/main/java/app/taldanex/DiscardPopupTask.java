package app.taldanex;

/** What a restore gives: a summary of what was restored (RestoredSummary) or why it failed (FailedResult). */
public interface DiscardPopupTask {
}

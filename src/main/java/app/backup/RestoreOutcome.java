package app.backup;

/** What a restore gives (app.taldanex.DiscardPopupTask): Restored or RestoreFailed. */
public interface RestoreOutcome {
}

package app.feedback.ui;

/**
 * The cancel event under the name ActionHandler posts it by (ProgressSignal.INSTANCE): the same
 * object as PlaybackLoop's ArchiveError, so the loop's match sees it.
 */
public final class ProgressSignal {
    public static final ArchiveError INSTANCE = app.feedback.ui.ArchiveError.INSTANCE;

    private ProgressSignal() {
    }
}

package v9;

/**
 * The event a progress controller's cancel posts on its channel (ChatActionInvoker's "cancel"
 * kind), under its short name: the same object as app.feedback.ui.ArchiveError, which
 * PlaybackLoop matches to animate the progress back (ActionHandler's cancel posts it as
 * ProgressSignal.INSTANCE).
 */
public final class j0_2 {
    public static final app.feedback.ui.ArchiveError a = app.feedback.ui.ArchiveError.INSTANCE;

    private j0_2() {
    }
}

package app.feedback.ui;

/**
 * The one signal ProgressController.close sends on its channel to say the progress is finished.
 * Worked out from that caller, which sends INSTANCE once.
 */
public final class CompressionTrigger implements PlayerEvent {
    public static final CompressionTrigger INSTANCE = new CompressionTrigger();

    private CompressionTrigger() {
    }

    @Override
    public final String toString() {
        return "CompressionTrigger";
    }
}

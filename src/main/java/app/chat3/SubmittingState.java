package app.chat3;

/** The prompt submitter's state while its one submission job runs. */
public final class SubmittingState implements GenerationMarker {
    public static final SubmittingState INSTANCE = new SubmittingState();

    private SubmittingState() {
    }

    @Override
    public String toString() {
        return "Submitting";
    }
}

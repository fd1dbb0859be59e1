package app.capability;

/**
 * The document provider is unavailable: no permission is known to be held, and a release could not be confirmed.
 */
public final class ActionSpec implements CompressionConfig, ReleaseOutcome {
    public static final ActionSpec INSTANCE = new ActionSpec();

    private ActionSpec() {
    }

    @Override
    public String toString() {
        return "ActionSpec";
    }
}

package runtime;

/** The requested profile equals the current one; nothing changed. */
public final class UnchangedOutcome implements EngineOutcome {
    public static final UnchangedOutcome INSTANCE = new UnchangedOutcome();

    private UnchangedOutcome() {
    }

    @Override
    public String toString() {
        return "Unchanged";
    }
}

package app.loader;

/** The probe state Idle; it has one instance, compared by identity. */
public final class IdleOutcome extends CommitOutcome {
    public static final IdleOutcome instance = new IdleOutcome();

    private IdleOutcome() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

package app.loader;

/** The probe state Probing; it has one instance, compared by identity. */
public final class ProbingOutcome extends CommitOutcome {
    public static final ProbingOutcome instance = new ProbingOutcome();

    private ProbingOutcome() {
    }

    @Override
    public String toString() {
        return "Probing";
    }
}

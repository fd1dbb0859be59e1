package agent.lease;

/** A cloud model call that was cancelled (its HTTP call cancelled through its cancel handle). */
public final class ModelCancelled implements ModelOutcome {
    public static final ModelCancelled INSTANCE = new ModelCancelled();

    private ModelCancelled() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}

package app.process2;

/**
 * The marker that an install step left the target unchanged.
 */
public final class UnchangedResult {
    public static final UnchangedResult INSTANCE = new UnchangedResult();

    private UnchangedResult() {
    }

    @Override
    public String toString() {
        return "UnchangedResult";
    }
}

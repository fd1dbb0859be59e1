package app.process2;

/**
 * The marker that an install step wrote its target.
 */
public final class WrittenResult {
    public static final WrittenResult INSTANCE = new WrittenResult();

    private WrittenResult() {
    }

    @Override
    public String toString() {
        return "WrittenResult";
    }
}

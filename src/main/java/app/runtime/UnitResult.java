package app.runtime;

/**
 * The result of a call that has no value.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult Instance = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "UnitResult";
    }
}

package app.overlay;

/**
 * The marker of a selection that has no value yet.
 */
public final class CompareKey {
    public static final CompareKey INSTANCE = new CompareKey();

    private CompareKey() {
    }

    @Override
    public String toString() {
        return "CompareKey";
    }
}

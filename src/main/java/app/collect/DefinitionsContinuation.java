package app.collect;

/** The collections' argument checks (Guava's CollectPreconditions). */
public final class DefinitionsContinuation {
    private DefinitionsContinuation() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

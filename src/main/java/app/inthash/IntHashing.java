package app.inthash;

/**
 * The hash steps the data classes share (util.HashSteps), plus the int step:
 * mixInt(value, hash, multiplier) = (hash + value) * multiplier.
 */
public final class IntHashing extends util.HashSteps {
    private IntHashing() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

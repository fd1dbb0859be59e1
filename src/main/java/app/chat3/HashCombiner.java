package app.chat3;

/** Hash steps for int fields as data classes fold them: (hash + value) * multiplier, the value first. */
public class HashCombiner extends helpers.HashUtils {
    protected HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

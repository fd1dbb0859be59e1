package inthash;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IntHashMixer extends util.HashUtils {
    protected IntHashMixer() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}

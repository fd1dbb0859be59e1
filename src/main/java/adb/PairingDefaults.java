package adb;

/**
 * The default settings object AdbPairingClient is built with (the shrinker typed it q4.e_2).
 * Worked out from AdbPairingClient, which only keeps it in its defaults field.
 */
public final class PairingDefaults {
    public static final q4.e_2 DEFAULT = new q4.e_2();

    private PairingDefaults() {
    }
}

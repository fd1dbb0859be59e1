package app.recovery;

/**
 * The RecoveryOutcome for "no interrupted trial to release": StorageBackend.rootPolicy's default,
 * and TrialHostController.rootPolicy's answer when the trial journal is missing, STOPPED or
 * FAILED. Stateless, one shared instance.
 */
public final class DefaultTheme implements RecoveryOutcome {
    public static final DefaultTheme INSTANCE = new DefaultTheme();

    private DefaultTheme() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultTheme);
    }

    public final int hashCode() {
        return 1358223305;
    }

    public final String toString() {
        return "NoTrial(detail=no interrupted trial)";
    }
}

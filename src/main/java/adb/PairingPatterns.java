package adb;

/**
 * Shared patterns: one matches the whole token uid=0, the other matches common denial phrases
 * regardless of case.
 */
public abstract class PairingPatterns {

    public static final text.Regex uidPattern = new text.Regex("\\buid=0\\b");
    public static final text.Regex permissionDeniedPattern = new text.Regex("(?i)(permission denied|access denied|not allowed|denied by)");
}

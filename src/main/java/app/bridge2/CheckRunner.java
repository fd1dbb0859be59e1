package app.bridge2;

/**
 * Why an Android action or a third-party context capability cannot be used; label is the code as
 * failures print it. It is a capability failure's code too (BaseHandler answers an action failure as one).
 */
public enum CheckRunner implements access.capability.CapabilityFailureCode {
    NOT_ENABLED,
    PERMISSION_DENIED,
    CAPABILITY_UNAVAILABLE,
    /** The command ran out of time (PrivilegedCommandRunner's shell runs). */
    TIMEOUT,
    /** The action failed for another reason (the clipboard tool's write failing: ChatTaskCoroutine kind 0). */
    INTERNAL;

    public final String label = name();
}

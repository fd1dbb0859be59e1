package terminal;

/**
 * Why a pseudo-terminal could not be opened (workflow.PtySessionFactory): the native library did not
 * load, or the native open failed or gave an invalid result.
 */
public enum PtyFailureKind {
    NATIVE_LOAD_FAILED,
    OPEN_FAILED
}

package app.elrevo;

/**
 * A ToolPkg install that did not happen under the name ToolPackageManager reads it by: the error
 * code and the message safe to show. InstallFailure is the one built.
 */
public abstract class InstallOutcome implements CompressionTrigger {
    public final String code;
    public final String safeMessage;

    protected InstallOutcome(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
    }
}

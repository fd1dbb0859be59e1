package app.elrevo;

/**
 * Why a tool package manifest was refused (ToolPackageException's code), with the message a
 * refusal shows when it gives none of its own (ThirdPartyManifestParser).
 */
public enum ErrorCode {
    MANIFEST_MALFORMED("the manifest is not a well-formed document"),
    MANIFEST_DUPLICATE_KEY("the manifest declares the same key twice"),
    MANIFEST_TOO_LARGE("the manifest exceeds the size limit"),
    // The third-party template checks (adb.HostDelegate.parseTemplates).
    INVALID_ID("the manifest declares an invalid id"),
    INVALID_FIELD("the manifest declares an invalid field"),
    RESOURCE_MISSING("the manifest references a resource it does not declare");

    public final String defaultMessage;

    ErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }
}

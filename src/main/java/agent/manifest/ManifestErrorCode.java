package agent.manifest;

import app.elrevo.ErrorCode;

/** The HJSON manifest reader's names for the manifest refusal codes; each is app.elrevo.ErrorCode's constant of the same name. */
public final class ManifestErrorCode {
    public static final ErrorCode MANIFEST_MALFORMED = ErrorCode.MANIFEST_MALFORMED;
    public static final ErrorCode MANIFEST_DUPLICATE_KEY = ErrorCode.MANIFEST_DUPLICATE_KEY;

    private ManifestErrorCode() {
    }
}

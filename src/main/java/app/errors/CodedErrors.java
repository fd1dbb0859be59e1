package app.errors;

import app.elrevo.InstallErrorCode;
import app.elrevo.ManifestException;
import app.elrevo.ToolPackageError;

/**
 * Raises a tool package refusal: a ManifestException carrying the code and the message that is safe
 * to show.
 */
public final class CodedErrors {
    private CodedErrors() {
    }

    public static void throwCodedError(InstallErrorCode code, String safeMessage) {
        throw new ManifestException(new ToolPackageError(code, safeMessage));
    }
}

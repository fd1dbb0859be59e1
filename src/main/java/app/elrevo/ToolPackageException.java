package app.elrevo;

import app.lang.Checks;

/**
 * A tool package failure carrying an error code and the path of the offending field.
 */
public final class ToolPackageException extends Exception {

    public final ErrorCode code;

    public final String fieldPath;

    /**
     * str is the field path and str2 the message. All three arguments must be non-null.
     */
    public ToolPackageException(ErrorCode errorCode, String str, String str2) {
        super(str2);
        Checks.checkParam("code", errorCode);
        Checks.checkParam("fieldPath", str);
        Checks.checkParam("message", str2);
        this.code = errorCode;
        this.fieldPath = str;
    }
}

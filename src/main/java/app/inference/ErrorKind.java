package app.inference;

/**
 * Why preparing a local input (an image for a vision model) failed; code is the stable text the
 * lifecycle report carries as failureCode (HarnessSupport).
 */
public enum ErrorKind {
    INVALID_INPUT("invalid_input"),
    UNSUPPORTED_FORMAT("unsupported_format"),
    TOO_LARGE("too_large"),
    DECODE_FAILED("decode_failed"),
    READ_FAILED("read_failed");

    public final String code;

    ErrorKind(String code) {
        this.code = code;
    }
}

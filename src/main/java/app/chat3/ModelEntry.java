package app.chat3;

/**
 * The outcome of ImageValidator.validate for an image asset: usable, or the first problem found,
 * in the order the checks run.
 */
public enum ModelEntry {
    OK,
    MISSING,
    NOT_READABLE,
    EMPTY,
    TOO_LARGE,
    UNSUPPORTED_FORMAT,
    INVALID_DIMENSIONS
}

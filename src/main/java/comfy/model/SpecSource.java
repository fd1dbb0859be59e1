package comfy.model;

/**
 * Why the strict JSON reader (ApiJsonReader, reached through CursorUtil.parseJson) gave up on an
 * import; SpecPathException carries it with the JSON path where reading stopped. Worked out from
 * ApiPromptParser, which sorts a failure by this ordinal: 1 to 3 are limits (the input is too
 * large), 0 and 4 to 7 are malformed input. The order is therefore fixed.
 */
public enum SpecSource {
    /** Unexpected character or end of input. */
    SYNTAX,
    /** Objects and arrays nested deeper than the reader allows. */
    NESTING_TOO_DEEP,
    /** A string longer than the reader allows. */
    STRING_TOO_LONG,
    /** A number beyond a long after scaling, or an object / array with too many entries. */
    NUMBER_OUT_OF_RANGE,
    /** The same key twice in one object. */
    DUPLICATE_KEY,
    /** A number in a shape the reader does not take: leading zero, exponent, more than 9 fraction digits. */
    NUMBER_FORMAT,
    /** A bad escape, a raw control character or a lone surrogate in a string. */
    BAD_ESCAPE,
    /** Anything but white space after the top-level value. */
    TRAILING_DATA
}

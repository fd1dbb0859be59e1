package app.metadata;

/**
 * Thrown by app.json.JsonParser when the text is not valid JSON / HJSON; the message names what
 * was wrong (an invalid literal, an unterminated string or escape ...).
 */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }

    /** The constructor with its default-arguments mask; the parameters after the message take their defaults. */
    public ParseException(String message, int defaults) {
        super(message);
    }
}

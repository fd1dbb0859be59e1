/** Stands for media3's ParserException under the name app.media.common.ParserException (extends media.MediaParseException, which extends the real one). */
package app.media.common;

public class ParserException extends media.MediaParseException {
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** A media3 parse failure under this name (its message, cause, malformed flag and data type kept). */
    public static ParserException of(androidx.media3.common.ParserException e) {
        return new ParserException(e.getMessage(), e, e.contentIsMalformed, e.dataType);
    }
}

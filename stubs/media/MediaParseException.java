/** Stands for media3's ParserException under the name media.MediaParseException (extends androidx.media3.common.ParserException). */
package media;

public class MediaParseException extends androidx.media3.common.ParserException {
    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}

package app.metadata;

/**
 * Thrown by TranscriptJsonCodec when a transcript cannot be written as strict JSON or its encoded
 * form exceeds the size limit.
 */
public class MetadataException extends RuntimeException {
    public MetadataException(String message) {
        super(message);
    }

    /** The constructor with its default-arguments mask; the parameters after the message take their defaults. */
    public MetadataException(String message, int defaults) {
        super(message);
    }
}

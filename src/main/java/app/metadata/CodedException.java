package app.metadata;

/**
 * Thrown by ParkToken when a parked transcript cannot be read back (too long, not strict JSON or
 * wrongly shaped); the transcript codec's failure under the name ParkToken uses.
 */
public class CodedException extends MetadataException {
    public CodedException(String message) {
        super(message);
    }

    /** The constructor with its default-arguments mask; the parameters after the message take their defaults. */
    public CodedException(String message, int defaults) {
        super(message, defaults);
    }
}

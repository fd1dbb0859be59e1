package app.media.mpeg;

/** Describes whether a stream supports seeking and how long it is. */
public interface SeekMap {

    /** Returns whether seeks are supported. */
    boolean isSeekable();

    /** Returns the duration of the stream in microseconds. */
    long getDurationUs();
}

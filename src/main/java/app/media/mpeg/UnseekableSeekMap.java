package app.media.mpeg;

/** A {@link SeekMap} that does not support seeking. */
public class UnseekableSeekMap implements SeekMap {

    public final long durationUs;

    /**
     * @param durationUs The duration in microseconds.
     */
    public UnseekableSeekMap(int unusedTimeline, long durationUs) {
        // Only the duration is kept; the int argument is never stored.
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Always false, whatever the duration.
        return false;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}

/*
 * Marker returned inside sendMessage when a payload exceeds 4096 bytes. Any two instances are
 * equal, and their hash and text depend only on FrameError.BAD_LENGTH.
 */
package adb;

public final class ProtocolFailure
{
    public final boolean equals(final Object other) {
        return this == other || (other instanceof ProtocolFailure && FrameError.TRUNCATED_HEADER == FrameError.TRUNCATED_HEADER);
    }
    
    @Override
    public final int hashCode() {
        return FrameError.BAD_LENGTH.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Failure(error=" + FrameError.BAD_LENGTH + ")";
    }
}

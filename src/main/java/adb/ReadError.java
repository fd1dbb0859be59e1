package adb;

/**
 * A frame that failed to parse, with the reason. Worked out from AdbPairConnection.readMessage,
 * which turns a codec's StreamFailure into one, and performHandshake, which ends with
 * PROTOCOL_ERROR on it.
 */
public final class ReadError implements ReadResult {
    public final FrameError error;

    public ReadError(FrameError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadError)) {
            return false;
        }
        return this.error == ((ReadError) other).error;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}

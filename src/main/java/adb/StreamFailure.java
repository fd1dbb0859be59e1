/*
 * ParseResult that readPacket returns for a truncated header or payload, bad magic, a bad length
 * or a checksum mismatch, carrying the matching FrameError. Equality compares that error constant.
 */
package adb;

public final class StreamFailure implements ParseResult {
    public final FrameError error;

    public StreamFailure(FrameError frameError) {
        this.error = frameError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamFailure)) {
            return false;
        }
        StreamFailure that = (StreamFailure) other;
        return this.error == that.error;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + this.error + ')';
    }
}

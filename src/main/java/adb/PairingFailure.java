/*
 * ReadResult carrying the FrameError of a failed read. Two instances are equal when they hold the
 * same error constant, and the hash follows that error.
 */
package adb;

public final class PairingFailure implements ReadResult {
    public final FrameError error;

    public PairingFailure(FrameError frameError) {
        this.error = frameError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PairingFailure)) {
                return false;
            }
            PairingFailure that = (PairingFailure) obj;
            if (this.error != that.error) {
                return false;
            }
        }
        return true;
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

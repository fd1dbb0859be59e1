/*
 * Wraps a single FrameError as a failure value and compares, hashes and prints by that error.
 */
package adb;

public final class Failure {
    public final FrameError error;

    public Failure(FrameError frameError) {
        this.error = frameError;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // error is compared with ==, so only the same FrameError reference matches.
            return (obj instanceof Failure) && this.error == ((Failure) obj).error;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null error throws here.
        return this.error.hashCode();
    }

    public String toString() {
        return "Failure(error=" + this.error + ")";
    }
}

/*
 * Result of a scan: the frames found, in list order, and whether the data ended in a torn,
 * incomplete tail.
 */
package app.trial;

import java.util.ArrayList;

public final class Scanned {
    public final ArrayList frames;
    public final boolean tornTail;

    public Scanned(ArrayList frames, boolean tornTail) {
        this.frames = frames;
        this.tornTail = tornTail;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Scanned) {
                Scanned scanned = (Scanned) other;
                if (this.frames.equals(scanned.frames) && this.tornTail == scanned.tornTail) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The frames list hash is multiplied by 31 and tornTail's hash added; equality compares
        // the lists element by element.
        return Boolean.hashCode(this.tornTail) + (this.frames.hashCode() * 31);
    }

    public final String toString() {
        return "Scanned(frames=" + this.frames + ", tornTail=" + this.tornTail + ")";
    }
}

/*
 * Immutable snapshot of one held finger: its index, integer coordinates, double-precision
 * coordinates fx and fy, and the elapsed time in milliseconds. Equality and hashing use all six
 * fields, and toString prints them in declaration order.
 */
package a11y.gesture;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class HeldFinger {
    public final int finger;

    public final int x;

    public final int y;
    public final double fx;
    public final double fy;
    public final long elapsedMs;

    public HeldFinger(int finger, int x, int y, double fx, double fy, long elapsedMs) {
        this.finger = finger;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.elapsedMs = elapsedMs;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The doubles are compared with Double.compare instead of ==, so two snapshots that
            // both hold NaN in fx or fy still compare equal, while 0.0 and -0.0 are treated as
            // different.
            return (obj instanceof HeldFinger) && this.finger == ((HeldFinger) obj).finger && this.x == ((HeldFinger) obj).x && this.y == ((HeldFinger) obj).y && Double.compare(this.fx, ((HeldFinger) obj).fx) == 0 && Double.compare(this.fy, ((HeldFinger) obj).fy) == 0 && this.elapsedMs == ((HeldFinger) obj).elapsedMs;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.elapsedMs) + StringFormatter.hashDouble(this.fy, StringFormatter.hashDouble(this.fx, ComposeUtilsKt.hashCombine(this.y, ComposeUtilsKt.hashCombine(this.x, Integer.hashCode(this.finger) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.buildTwoInts(this.finger, "A11yHeldFinger(finger=", ", x=", ", y=", this.x);
        sb.append(this.y);
        sb.append(", fx=");
        sb.append(this.fx);
        ComposeUtilsKt.appendDouble(sb, ", fy=", this.fy, ", elapsedMs=");
        return HashUtils.finishWithLong(this.elapsedMs, ")", sb);
    }
}

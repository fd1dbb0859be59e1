/*
 * Coded gesture in which one finger presses a single point for durationMs. The point is required,
 * the finger index serves as the code, and equality and hashing cover finger, point and duration.
 */
package a11y.gesture;

import common.Checks;
import util.HashUtils;

public final class TapGesture implements Coded {
    public final int finger;
    public final long durationMs;
    public final GesturePoint point;

    public TapGesture(int finger, GesturePoint point, long durationMs) {
        Checks.checkNotNull("point", point);
        this.finger = finger;
        this.point = point;
        this.durationMs = durationMs;
    }

    @Override
    public final int code() {
        return this.finger;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TapGesture)) {
            return false;
        }
        TapGesture tapGesture = (TapGesture) obj;
        if (this.finger != tapGesture.finger || !Checks.areEqual(this.point, tapGesture.point) || this.durationMs != tapGesture.durationMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds finger, point and duration with multiplier 31. For finger 2, a point whose hash is
        // 5 and a duration whose hash is 100, the result is (62 + 5) * 31 + 100 = 2177.
        return Long.hashCode(this.durationMs) + ((this.point.hashCode() + (Integer.hashCode(this.finger) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Tap(finger=");
        sb.append(this.finger);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", durationMs=");
        return HashUtils.finishWithLong(this.durationMs, ")", sb);
    }
}

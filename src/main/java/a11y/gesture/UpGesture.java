/*
 * Coded gesture that lifts a finger, with the finger index as its code. Unlike TapGesture, the
 * constructor does not require a point, so point may be null. hashCode and toString both accept
 * that case.
 */
package a11y.gesture;

import common.Checks;
import util.HashUtils;

public final class UpGesture implements Coded {
    public final int finger;
    public final long durationMs;
    public final GesturePoint point;

    public UpGesture(int finger, GesturePoint point, long durationMs) {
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
        if (!(obj instanceof UpGesture)) {
            return false;
        }
        UpGesture upGesture = (UpGesture) obj;
        if (this.finger != upGesture.finger || !Checks.areEqual(this.point, upGesture.point) || this.durationMs != upGesture.durationMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.finger) * 31;
        GesturePoint point = this.point;
        // A null point adds zero, so an Up on finger 1 with no point and duration 0 hashes to (31
        // + 0) * 31 + 0 = 961.
        return Long.hashCode(this.durationMs) + ((hashCode + (point == null ? 0 : point.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Up(finger=");
        sb.append(this.finger);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", durationMs=");
        return HashUtils.finishWithLong(this.durationMs, ")", sb);
    }
}

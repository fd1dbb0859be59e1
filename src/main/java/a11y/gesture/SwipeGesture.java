/*
 * Coded gesture that drags one finger from one point to another over durationMs. Both endpoints
 * are required and checked in the constructor. The finger index doubles as the code exposed
 * through Coded, whereas WaitGesture returns a fixed -1.
 */
package a11y.gesture;

import common.Checks;

public final class SwipeGesture implements Coded {
    public final int finger;
    public final GesturePoint from;
    public final long durationMs;
    public final GesturePoint to;

    public SwipeGesture(int finger, GesturePoint from, GesturePoint to, long durationMs) {
        Checks.checkNotNull("from", from);
        Checks.checkNotNull("to", to);
        this.finger = finger;
        this.from = from;
        this.to = to;
        this.durationMs = durationMs;
    }

    @Override
    public final int code() {
        // Returns the finger index unchanged, so every swipe on the same finger has the same code
        // whatever its points or duration.
        return this.finger;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeGesture)) {
            return false;
        }
        SwipeGesture swipeGesture = (SwipeGesture) obj;
        if (this.finger != swipeGesture.finger || !Checks.areEqual(this.from, swipeGesture.from) || !Checks.areEqual(this.to, swipeGesture.to) || this.durationMs != swipeGesture.durationMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiply-by-31 fold in the order finger, from, to, durationMs. For finger 0 it starts at
        // 0, adds hash(from), multiplies by 31, adds hash(to), multiplies by 31 again and adds the
        // hash of the duration.
        return Long.hashCode(this.durationMs) + ((this.to.hashCode() + ((this.from.hashCode() + (Integer.hashCode(this.finger) * 31)) * 31)) * 31);
    }

    public final String toString() {
        int finger = this.finger;
        GesturePoint from = this.from;
        GesturePoint to = this.to;
        long durationMs = this.durationMs;
        StringBuilder sb = new StringBuilder("Swipe(finger=");
        sb.append(finger);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}

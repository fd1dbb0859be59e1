/*
 * Immutable timed stroke: a non-empty list of points traced from startMs for durationMs, plus a
 * flag saying whether the stroke continues into a later one. The constructor checks its arguments
 * after assigning the fields and throws on bad input, so a caller never gets back a stroke that
 * breaks these rules. equals and hashCode cover all four fields.
 */
package a11y.gesture;

import app.tasks.Formatter;
import common.Checks;
import java.util.List;
import util.HashUtils;

public final class GestureStroke {
    public final List points;
    public final long durationMs;
    public final long startMs;
    public final boolean willContinue;

    public GestureStroke(List points, long startMs, long durationMs, boolean willContinue) {
        // A null list fails here, before the emptiness check below could dereference it.
        Checks.checkNotNull("points", points);
        this.points = points;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.willContinue = willContinue;
        // The checks run in order: empty points, then a negative start, then a non-positive
        // duration, so a stroke that breaks several rules reports the first one. For example,
        // startMs 0 with durationMs 0 is rejected, and startMs 0 with durationMs 1 passes.
        if (points.isEmpty()) {
            throw new IllegalArgumentException("a gesture stroke needs at least one point");
        } else if (startMs < 0) {
            throw new IllegalArgumentException("a gesture stroke cannot start before the timeline");
        } else if (durationMs <= 0) {
            throw new IllegalArgumentException("a gesture stroke must have a positive duration");
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GestureStroke) && Checks.areEqual(this.points, ((GestureStroke) obj).points) && this.startMs == ((GestureStroke) obj).startMs && this.durationMs == ((GestureStroke) obj).durationMs && this.willContinue == ((GestureStroke) obj).willContinue;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.willContinue) + HashUtils.hashLong(this.durationMs, HashUtils.hashLong(this.startMs, this.points.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("A11yPlannedStroke(points=");
        sb.append(this.points);
        sb.append(", startMs=");
        sb.append(this.startMs);
        Formatter.appendLabeled(this.durationMs, ", durationMs=", ", willContinue=", sb);
        return Formatter.finishWithBoolean(")", sb, this.willContinue);
    }
}

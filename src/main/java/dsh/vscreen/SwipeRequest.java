/*
 * Validated swipe from (x1, y1) to (x2, y2) lasting durationMillis. SWIPE_KEYS names the five
 * parameters and uses "dur" for the duration. Each coordinate must lie in 0 to 100000 and the
 * duration in 0 to 10000. Fields are checked one at a time, so the first bad field names the
 * error.
 */
package dsh.vscreen;

import app.task.SetFactory;
import hashing.HashMixer;
import java.util.Set;
import labels.BooleanLabelAppender;

public final class SwipeRequest {
    public static final Set SWIPE_KEYS = SetFactory.of(new String[]{"x1", "y1", "x2", "y2", "dur"});

    public final int x1;
    public final int y1;
    public final int x2;
    public final int y2;
    public final int durationMillis;

    public SwipeRequest(int x1, int y1, int x2, int y2, int durationMillis) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.durationMillis = durationMillis;
        // The exclusive limit 100001 means 100000 passes, while 100001 and any negative value
        // throw; the same rule applies to y1, x2 and y2.
        if (x1 < 0 || x1 >= 100001) {
            throw new IllegalArgumentException("swipe x1 is out of range");
        }
        if (y1 < 0 || y1 >= 100001) {
            throw new IllegalArgumentException("swipe y1 is out of range");
        }
        if (x2 < 0 || x2 >= 100001) {
            throw new IllegalArgumentException("swipe x2 is out of range");
        }
        if (y2 < 0 || y2 >= 100001) {
            throw new IllegalArgumentException("swipe y2 is out of range");
        }
        // A zero duration is accepted; 10000 passes and 10001 throws.
        if (durationMillis < 0 || durationMillis >= 10001) {
            throw new IllegalArgumentException("swipe duration is out of range");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwipeRequest)) return false;
        SwipeRequest that = (SwipeRequest) o;
        if (this.x1 != that.x1) return false;
        if (this.y1 != that.y1) return false;
        if (this.x2 != that.x2) return false;
        if (this.y2 != that.y2) return false;
        return this.durationMillis == that.durationMillis;
    }

    public int hashCode() {
        // Starts from x1 * 31, folds y1, x2 and y2 through HashMixer.hashCombine with multiplier
        // 31, then adds durationMillis.
        int result = Integer.hashCode(this.x1) * 31;
        result = HashMixer.hashCombine((Object) this.y1, result, 31);
        result = HashMixer.hashCombine((Object) this.x2, result, 31);
        result = HashMixer.hashCombine((Object) this.y2, result, 31);
        return result + Integer.hashCode(this.durationMillis);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshVscreenSwipeRequest(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", durationMillis=");
        return BooleanLabelAppender.finish(this.durationMillis, ")", sb);
    }
}

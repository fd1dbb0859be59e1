/*
 * Validated tap point whose x and y must each lie in 0 to 100000. TAP_KEYS names the two
 * parameters, x and y. Equality and hash use both coordinates.
 */
package dsh.vscreen;

import app.task.SetFactory;
import java.util.Set;
import app.runtime3.StringFormatter;

public final class TapRequest {
    public static final Set TAP_KEYS = SetFactory.of(new String[]{"x", "y"});

    public final int x;
    public final int y;

    public TapRequest(int x, int y) {
        this.x = x;
        this.y = y;
        // 100000 passes, while 100001 and any negative value throw; x is checked before y.
        if (x < 0 || x >= 100001) {
            throw new IllegalArgumentException("tap x is out of range");
        }
        if (y < 0 || y >= 100001) {
            throw new IllegalArgumentException("tap y is out of range");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TapRequest)) return false;
        TapRequest that = (TapRequest) o;
        if (this.x != that.x) return false;
        return this.y == that.y;
    }

    public int hashCode() {
        // For example x=1, y=2 hashes to 1 * 31 + 2 = 33.
        return Integer.hashCode(this.x) * 31 + Integer.hashCode(this.y);
    }

    public String toString() {
        return StringFormatter.join(this.x, "DshVscreenTapRequest(x=", ", y=", ")", this.y);
    }
}

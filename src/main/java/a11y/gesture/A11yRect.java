/*
 * Immutable rectangle made of an origin (x, y), a width w and a height h, compared field by field,
 * so two rectangles are equal only when all four integers match.
 */
package a11y.gesture;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class A11yRect {

    public final int h;

    public final int w;

    public final int x;

    public final int y;

    public A11yRect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof A11yRect)) {
            return false;
        }
        A11yRect a11yRect = (A11yRect) obj;
        if (this.x != a11yRect.x || this.y != a11yRect.y || this.w != a11yRect.w || this.h != a11yRect.h) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines x, then y, then w, then h in that order, starting from hash(x) * 31 and passing
        // 31 to each hashCombine step. Every field that equals compares goes into the result, and
        // swapping two values, such as w and h, generally changes the hash.
        return Integer.hashCode(this.h) + ComposeUtilsKt.hashCombine(this.w, ComposeUtilsKt.hashCombine(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return StringFormatter.finishTwoInts(HashUtils.buildTwoInts(this.x, "A11yRect(x=", ", y=", ", w=", this.y), this.w, ", h=", this.h, ")");
    }
}

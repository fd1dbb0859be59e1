/*
 * Immutable rectangle of four ints (left, top, width and height) with value equality over all four
 * and a toString in the DshBrowserBounds(left=…) form. No range is checked, so negative or zero
 * sizes are kept as given.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class BrowserBounds {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public BrowserBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserBounds)) {
            return false;
        }
        BrowserBounds b = (BrowserBounds)object;
        if (this.left != b.left) {
            return false;
        }
        if (this.top != b.top) {
            return false;
        }
        if (this.width != b.width) {
            return false;
        }
        return this.height == b.height;
    }

    public int hashCode() {
        // Left enters first, multiplied by 31, and height is added last with no multiplier. Equal
        // bounds always give equal hashes because every term comes from the four fields that
        // equals compares.
        return Integer.hashCode(this.height) + ComposeUtilsKt.hashInt(this.width, ComposeUtilsKt.hashInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public String toString() {
        return StringFormatter.appendIntsAndFinish(HashUtils.startBuilderWithInts(this.left, "DshBrowserBounds(left=", ", top=", ", width=", this.top), this.width, ", height=", this.height, ")");
    }
}

/*
 * Records a page's vertical scroll state as three ints: scrollY, innerHeight and docHeight. All
 * three drive equals and hashCode, and toString prints them in field order under
 * DshBrowserScrollPosition.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class ScrollPosition {
    public final int scrollY;
    public final int innerHeight;
    public final int docHeight;

    public ScrollPosition(int scrollY, int innerHeight, int docHeight) {
        this.scrollY = scrollY;
        this.innerHeight = innerHeight;
        this.docHeight = docHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition other = (ScrollPosition)obj;
        return this.scrollY == other.scrollY && this.innerHeight == other.innerHeight && this.docHeight == other.docHeight;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so scrollY * 31 is combined with innerHeight
        // first and docHeight is added last. Because each field sits at a different weight,
        // swapping two field values usually changes the hash.
        return Integer.hashCode(this.docHeight) + ComposeUtilsKt.hashCombine(this.innerHeight, Integer.hashCode(this.scrollY) * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder sb = HashUtils.startIntFields(this.scrollY, "DshBrowserScrollPosition(scrollY=", ", innerHeight=", ", docHeight=", this.innerHeight);
        return BooleanLabelAppender.appendIntClose(this.docHeight, ")", sb);
    }
}

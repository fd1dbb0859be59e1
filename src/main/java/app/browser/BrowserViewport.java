/*
 * An immutable viewport value holds a width, a height and a scale factor. The constructor checks
 * their ranges, and instances compare by value.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class BrowserViewport {

    /**
     * The default has scale 1 and zero width and height; zero passes the range checks, so this
     * instance is valid.
     */
    public static final BrowserViewport DEFAULT = new BrowserViewport(1.0d, 0, 0);
    public final int height;
    public final double scale;
    public final int width;

    public BrowserViewport(double scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        // Width must be 0 to 20000 and height must not be negative; height has no upper limit
        // here. The fields are set before the checks, but a throw means the object is never
        // returned.
        if (width < 0 || height < 0 || width > 20000) {
            throw new IllegalArgumentException("browser viewport is out of range");
        }
        // The negated form also rejects NaN, because NaN > 0 is false, and the abs test rejects
        // positive infinity; 1.5 passes, while 0.0, -1 and NaN throw.
        if (!(scale > 0.0d) || !(Math.abs(scale) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("browser viewport scale must be positive");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserViewport)) {
            return false;
        }
        BrowserViewport browserViewport = (BrowserViewport) obj;
        return this.width == browserViewport.width && this.height == browserViewport.height && Double.compare(this.scale, browserViewport.scale) == 0;
    }

    @Override
    public int hashCode() {
        // It uses the same three fields as equals, so equal viewports get equal hash codes.
        return Double.hashCode(this.scale) + ComposeUtilsKt.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = HashUtils.startIntPairBuilder(this.width, "DshBrowserViewport(width=", ", height=", ", scale=", this.height);
        builder.append(this.scale);
        builder.append(")");
        return builder.toString();
    }
}

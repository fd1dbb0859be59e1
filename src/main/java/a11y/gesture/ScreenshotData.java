/*
 * Holds screenshot details: a path string, screen and image sizes, a width and height, two scale
 * factors, a grid value, a byte count, a redacted-region count and a hint that may be null.
 * Equality covers all thirteen fields, and hashCode and toString visit them in the same order, so
 * a new field has to be added to all three. ScreenshotResult wraps it as a Report.
 */
package a11y.gesture;

import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class ScreenshotData {
    public final long bytes;
    /**
     * The hint may be null: hashCode maps null to 0, and equals compares it through ee.l_2.e.
     */
    public final String hint;
    public final int grid;
    public final int height;
    public final int imageH;
    public final int imageW;
    /**
     * path must be non-null, because hashCode calls path.hashCode() directly.
     */
    public final String path;
    public final int redactedRegions;
    /**
     * scaleX and scaleY are compared with Double.compare, so NaN equals NaN and 0.0 differs from
     * -0.0.
     */
    public final double scaleX;
    public final double scaleY;
    public final int screenH;
    public final int screenW;
    public final int width;

    /**
     * Every argument is stored as given, with no validation; the argument order differs from the
     * order of the field declarations, so positional calls must follow this signature.
     */
    public ScreenshotData( String path, int screenW, int screenH, int imageW, int imageH, int width, int height, double scaleX, double scaleY, int grid, long bytes, int redactedRegions, String hint) {
    
        this.path = path;
        this.screenW = screenW;
        this.screenH = screenH;
        this.imageW = imageW;
        this.imageH = imageH;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.grid = grid;
        this.bytes = bytes;
        this.redactedRegions = redactedRegions;
        this.hint = hint;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (!(o instanceof ScreenshotData)) return false;
         ScreenshotData other = (ScreenshotData) o;
        if (!ee.l_2.e(this.path,  other.path)) return false;
        if (this.screenW != other.screenW) return false;
        if (this.screenH != other.screenH) return false;
        if (this.imageW != other.imageW) return false;
        if (this.imageH != other.imageH) return false;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (Double.compare(this.scaleX,  other.scaleX) != 0) return false;
        if (Double.compare(this.scaleY,  other.scaleY) != 0) return false;
        if (this.grid != other.grid) return false;
        if (this.bytes != other.bytes) return false;
        if (this.redactedRegions != other.redactedRegions) return false;
        if (!ee.l_2.e(this.hint,  other.hint)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
    
        // The hash starts from path and folds each later field in with multiplier 31, in the order
        // equals uses, through ComposeUtilsKt.hashCombine, StringFormatter.hashDouble or
        // HashUtils.hashLong according to the field's type.
        int hash = this.path.hashCode();
        int hash2 = ComposeUtilsKt.hashCombine(this.screenW, hash * 31, 31);
        int hash3 = ComposeUtilsKt.hashCombine(this.screenH, hash2, 31);
        int hash4 = ComposeUtilsKt.hashCombine(this.imageW, hash3, 31);
        int hash5 = ComposeUtilsKt.hashCombine(this.imageH, hash4, 31);
        int hash6 = ComposeUtilsKt.hashCombine(this.width, hash5, 31);
        int hash7 = ComposeUtilsKt.hashCombine(this.height, hash6, 31);
        int hash8 = StringFormatter.hashDouble(this.scaleX, hash7, 31);
        int hash9 = StringFormatter.hashDouble(this.scaleY, hash8, 31);
        int hash10 = ComposeUtilsKt.hashCombine(this.grid, hash9, 31);
        int hash11 = HashUtils.hashLong(this.bytes, hash10, 31);
        int hash12 = ComposeUtilsKt.hashCombine(this.redactedRegions, hash11, 31);
        // The hint is added last, without another multiply; the local hash is reused to hold its
        // hash, or 0 when it is null.
        String m = this.hint;
        if (m != null) {
            hash = m.hashCode();
        } else {
            hash = 0;
        }
        
        return hash12 = hash12 + hash;
        
    }
    
    
    @Override
    public final String toString() {
    
        // StringFormatter.beginFormat receives path, screenW and the first labels; the remaining
        // fields are appended in pairs by helper calls and then directly, ending with hint and
        // ")".
        StringBuilder builder = StringFormatter.beginFormat(this.screenW, "A11yScreenshot(path=", this.path, ", screenW=", ", screenH=");
        
        StringFormatter.appendIntPair(builder,  this.screenH,  ", imageW=", this.imageW,  ", imageH=");
        
        StringFormatter.appendIntPair(builder,  this.imageH,  ", width=", this.width,  ", height=");
        
        builder.append(this.height);
        builder.append(", scaleX=");
        builder.append(this.scaleX);
        
        ComposeUtilsKt.appendDouble(builder,  ", scaleY=", this.scaleY,  ", grid=");
        
        HashUtils.appendIntLong(builder,  this.grid,  ", bytes=",  this.bytes);
        
        builder.append(", redactedRegions=");
        builder.append(this.redactedRegions);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(")");
        
        return builder.toString();
        
    }
}

/*
 * Gives the screen size in pixels that GesturePoint.resolve maps points against. Zero sizes are
 * accepted here, but they make resolve return null for every point.
 */
package a11y.gesture;

import app.runtime3.StringFormatter;

public final class ScreenGeometry {
    public final int heightPx;
    public final int widthPx;

    /**
     * Arguments come width first, then height, the reverse of the order in which the fields are
     * declared.
     */
    public ScreenGeometry( int widthPx, int heightPx) {
    
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        // A negative width or height throws IllegalArgumentException; zero passes, so
        // ScreenGeometry(0, 1920) is valid.
        if (widthPx < 0 || heightPx < 0) {
            throw new IllegalArgumentException("screen geometry must not be negative");
        }
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof ScreenGeometry)) return false;
         ScreenGeometry other = (ScreenGeometry) obj;
        if (this.widthPx != other.widthPx) return false;
        if (this.heightPx != other.heightPx) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Computes 31 * width + height, so 1080 x 1920 gives 33480 + 1920 = 35400.
        return Integer.hashCode(this.heightPx) + (Integer.hashCode(this.widthPx) * 31);
    }
    
    
    @Override
    public final String toString() {
        return StringFormatter.formatTwoInts(this.widthPx, "A11yScreenGeometry(widthPx=", ", heightPx=", ")", this.heightPx);
    }
}

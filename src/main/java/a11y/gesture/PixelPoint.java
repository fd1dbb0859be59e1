/*
 * A GesturePoint given in absolute pixels; GesturePoint.resolve checks it against the screen
 * bounds rather than scaling it.
 */
package a11y.gesture;

import app.runtime3.StringFormatter;

public final class PixelPoint implements GesturePoint {
    public final int x;
    public final int y;

    /**
     * Negative or off-screen values are stored as given. GesturePoint.resolve returns null for them.
     */
    public PixelPoint( int x, int y) {
    
        this.x = x;
        this.y = y;
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof PixelPoint)) return false;
         PixelPoint other = (PixelPoint) obj;
        if (this.x != other.x) return false;
        if (this.y != other.y) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Computes 31 * x + y, so (2, 5) hashes to 67.
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }
    
    
    @Override
    public final String toString() {
        // Both coordinates and their labels go to StringFormatter.formatTwoInts, with x first and
        // y last in the argument list.
        return StringFormatter.formatTwoInts(this.x, "Pixels(x=", ", y=", ")", this.y);
    }
}

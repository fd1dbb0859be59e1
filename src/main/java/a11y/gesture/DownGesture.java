/*
 * Records one finger touching down at a GesturePoint. As a Coded step it reports the finger number
 * as its code, and equality covers both finger and point.
 */
package a11y.gesture;

public final class DownGesture implements Coded {
    public final int finger;
    public final GesturePoint point;

    public DownGesture( int finger, GesturePoint point) {
    
        // point is passed to ee.l_2.i under the name "point" before any field is set.
        ee.l_2.i("point", point);
        this.finger = finger;
        this.point = point;  
        
    }
    
    
    @Override
    public final int code() {
    
        // The code is the finger index itself, so every step for the same finger shares a code.
        return this.finger;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this == o) return true;
        if (!(o instanceof DownGesture)) return false;
         DownGesture other = (DownGesture) o;
        if (this.finger !=  other.finger) return false;
        if (!ee.l_2.e(this.point,  other.point)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Computes 31 * finger + point hash; for example, finger 2 adds 62 to the point's hash.
        return this.point.hashCode() + (Integer.hashCode(this.finger) * 31);
    }
    
    
    @Override
    public final String toString() {
    
        return "Down(finger=" + this.finger + ", point=" + this.point + ")";
        
    }
}

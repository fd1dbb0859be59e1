/*
 * Describes one finger held at a GesturePoint for durationMs milliseconds. Like DownGesture it
 * exposes the finger as its Coded code, and equals, hashCode and toString each cover finger, point
 * and duration.
 */
package a11y.gesture;

import util.HashUtils;

public final class HoldStep implements Coded {
    public final long durationMs;
    public final int finger;
    public final GesturePoint point;

    public HoldStep( int finger, GesturePoint point, long durationMs) {
    
        // point goes to ee.l_2.i under the name "point" before the fields are set; durationMs is
        // stored without any range check.
        ee.l_2.i("point", point);
        this.finger = finger;
        this.point = point;
        this.durationMs = durationMs;  
        
    }
    
    
    @Override
    public final int code() {
    
        return this.finger;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (!(o instanceof HoldStep)) return false;
         HoldStep other = (HoldStep) o;
        if (this.finger !=  other.finger) return false;
        if (!ee.l_2.e(this.point,  other.point)) return false;
        if (this.durationMs != other.durationMs) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The hash is (31 * finger + point hash) * 31 + Long.hashCode(durationMs); for example,
        // finger 1 contributes 31 * 31 = 961.
        int result = Integer.hashCode(this.finger) * 31;
        return Long.hashCode(this.durationMs) + (this.point.hashCode() + result) * 31;
    }
    
    
    @Override
    public final String toString() {
    
        // 12 is only the starting capacity; the builder grows as the labels and values are
        // appended.
        StringBuilder builder = new StringBuilder( 12);
        
        builder.append("Hold(finger=");
        builder.append(this.finger);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(", durationMs=");
        
        // The duration and the closing ")" go to HashUtils.finishLong together with the builder,
        // and the string it returns is the result.
        return HashUtils.finishLong( this.durationMs,  ")",  builder);
        
    }
}

/*
 * Bundles a gesture plan as one GestureStep: a list of strokes, a total time in milliseconds and a
 * list named heldAfter, with value equality over all three.
 */
package a11y.gesture;

import java.util.ArrayList;
import java.util.List;

import util.HashUtils;

public final class PlannedGesture implements GestureStep {
    /**
     * These are raw List and ArrayList types, so the compiler does not check element types, and
     * equality relies on each element's own equals.
     */
    public final List heldAfter;
    public final ArrayList strokes;
    public final long totalMs;

    /**
     * The lists are stored as given, not copied, so later changes made through the caller's
     * reference show up in equals and hashCode.
     */
    public PlannedGesture( ArrayList strokes, long totalMs, List heldAfter) {
    
        this.strokes = strokes;
        this.totalMs = totalMs;
        this.heldAfter = heldAfter;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this == o) {
            return true;
        }
        if (o instanceof PlannedGesture) {
            PlannedGesture other = (PlannedGesture) o;
            // List.equals is order-sensitive, so the same strokes in a different order make two
            // plans unequal.
            if (this.strokes.equals(other.strokes)) {
                if (this.totalMs == other.totalMs) {
                    if (this.heldAfter.equals(other.heldAfter)) {
                        return true;
                    }
                }
            }
        }
        return false;
        
    }
    
    
    @Override
    public final int hashCode() {
        int hash = this.strokes.hashCode() * 31;
        // Fields are hashed in the order strokes, totalMs, heldAfter. Both lists must be non-null,
        // because their methods are called directly.
        return this.heldAfter.hashCode() + HashUtils.hashLong(this.totalMs, hash, 31);
    }
    
    
    @Override
    public final String toString() {
    
        return "Planned(strokes=" + this.strokes + ", totalMs=" + this.totalMs + ", heldAfter=" + this.heldAfter + ")";
        
    }
}

/*
 * A GesturePoint given as fractions of the screen width and height; GesturePoint.resolve turns
 * fractions from 0 to 1 into pixel positions.
 */
package a11y.gesture;

public final class FractionPoint implements GesturePoint {
    public final double fx;
    public final double fy;

    public FractionPoint( double fx, double fy) {
    
        this.fx = fx;
        this.fy = fy;
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof FractionPoint)) return false;
         FractionPoint other = (FractionPoint) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.fx,  other.fx) != 0) return false;
        if (Double.compare(this.fy,  other.fy) != 0) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Computes 31 * hash(fx) + hash(fy), in the same field order as equals.
        return Double.hashCode(this.fy) + (Double.hashCode(this.fx) * 31);
    }
    
    
    @Override
    public final String toString() {
        return "Fraction(fx=" + this.fx + ", fy=" + this.fy + ")";
    }
}

/*
 * A Report variant wrapping one TapResult: equals compares it through ee.l_2.e, and hashCode
 * returns its hash.
 */
package a11y.gesture;

public final class TapReport implements Report {

    public final TapResult result;

    public TapReport( a11y.gesture.TapResult tapResult) {
    
        this.result = tapResult;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof TapReport)) return false;
         TapReport other = (TapReport) obj;
        if (!ee.l_2.e(this.result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // result is called directly, so a null TapResult throws here, although the constructor
        // accepts one.
        return this.result.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Tap(result=" + this.result + ")";
    }
}

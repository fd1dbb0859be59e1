/*
 * A Report variant wrapping one ScrollOutcome; equality, hash and text all come from that outcome.
 */
package a11y.gesture;

public final class ScrollResult implements Report {

    public final ScrollOutcome result;

    public ScrollResult( ScrollOutcome result) {
    
        this.result = result;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof ScrollResult)) return false;
         ScrollResult other = (ScrollResult) obj;
        if (!ee.l_2.e(this.result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The hash comes from ScrollOutcome.hashCode, so both this result and its direction must
        // be non-null.
        return this.result.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Scroll(result=" + this.result + ")";
    }
}

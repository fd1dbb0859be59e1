/*
 * A ScrollRejectionResult holding the AccessibilityRejection for a refused scroll; unlike
 * ScrollResult it carries no ScrollOutcome, only the rejection.
 */
package a11y.gesture;

public final class RejectedScroll implements ScrollRejectionResult {

    public final AccessibilityRejection rejection;

    public RejectedScroll( AccessibilityRejection rejection) {
    
        this.rejection = rejection;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof RejectedScroll)) return false;
         RejectedScroll other = (RejectedScroll) obj;
        if (!ee.l_2.e(this.rejection,  other.rejection)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The hash is the rejection's own, so equal rejections give equal hashes, and a null
        // rejection throws.
        return this.rejection.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}

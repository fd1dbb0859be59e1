/*
 * A RejectionResult that wraps one AccessibilityRejection, taking its equality and hash from that
 * rejection and using the shared "Rejected(rejection=...)" text.
 */
package a11y.gesture;

public final class RejectedResult2 implements RejectionResult {

    public final AccessibilityRejection rejection;

    public RejectedResult2( AccessibilityRejection rejection) {
    
        this.rejection = rejection;
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof RejectedResult2)) return false;
         RejectedResult2 other = (RejectedResult2) obj;
        if (!ee.l_2.e(this.rejection,  other.rejection)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The rejection's hashCode is called directly, so a null rejection throws here, although
        // the constructor stores one without checks.
        return this.rejection.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}

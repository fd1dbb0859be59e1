/*
 * A Report variant for a rejected request, holding an AccessibilityRejection; equals and hashCode
 * defer to that rejection.
 */
package a11y.gesture;

public final class RejectedReport implements Report {

    public final AccessibilityRejection rejection;

    public RejectedReport(  AccessibilityRejection rejection) {
    
        this.rejection = rejection;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof RejectedReport)) return false;
         RejectedReport other = (RejectedReport) obj;
        // The class is final, so the instanceof test demands this exact type, and it never equals
        // a RejectedCommand or RejectedStatus holding the same rejection.
        if (!ee.l_2.e(this.rejection,  other.rejection)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        return this.rejection.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}

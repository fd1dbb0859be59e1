/*
 * A StatusOutcome variant holding only an AccessibilityRejection, with its equality, hash and text
 * all taken from that rejection.
 */
package a11y.gesture;

public final class RejectedStatus implements StatusOutcome {

    public final AccessibilityRejection rejection;

    public RejectedStatus( AccessibilityRejection rejection) {
    
        this.rejection = rejection;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof RejectedStatus)) return false;
         RejectedStatus other = (RejectedStatus) obj;
        if (!ee.l_2.e(this.rejection,  other.rejection)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The rejection is called directly, so the constructor's unchecked argument must be
        // non-null before hashing.
        return this.rejection.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}

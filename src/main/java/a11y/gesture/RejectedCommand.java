/*
 * The failed CommandOutcome, the counterpart of CommandResult, carrying the AccessibilityRejection
 * that stopped a command.
 */
package a11y.gesture;

public final class RejectedCommand implements CommandOutcome {

    public final AccessibilityRejection rejection;

    public RejectedCommand( AccessibilityRejection accessibilityRejection) {
        this.rejection = accessibilityRejection;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this ==  obj) return true;
        if (!(obj instanceof RejectedCommand)) return false;
         RejectedCommand other = (RejectedCommand) obj;
        // Only another RejectedCommand gets here, so a RejectedOutcome or RejectedReport holding
        // the same rejection is never equal to this one.
        if (!ee.l_2.e(this.rejection,  other.rejection)) return false;
        
        return true;
        
    }
    
    @Override
    public final int hashCode() {
        // The hash is the rejection's own hash, so rejection must not be null.
        return this.rejection.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ")";
    }
}

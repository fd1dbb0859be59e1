/*
 * The failed OutcomeValue, the counterpart of OkResult, carrying an AccessibilityRejection. It
 * shares its "Rejected(...)" text with the other rejection wrappers, so toString alone does not
 * tell them apart.
 */
package a11y.gesture;

public final class RejectedOutcome implements OutcomeValue {

    public final AccessibilityRejection rejection;

    public RejectedOutcome( AccessibilityRejection accessibilityRejection) {
        this.rejection = accessibilityRejection;
    }

    @Override
    public final boolean equals( Object o) {
        // sameType records the instanceof test, and the cast below runs only when it is true, so
        // an object of another type returns false instead of throwing ClassCastException.
        boolean sameType;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedOutcome)) {
            sameType = false;
        } else {
            sameType = true;
        }

        if ( !sameType) {
            return false;
        }

        RejectedOutcome otherOutcome = (RejectedOutcome) o;
        if (!ee.l_2.e(this.rejection,  otherOutcome.rejection)) return false;

        return true;
        
    }
    
    @Override
    public final int hashCode() {
    
        // The rejection is called directly, so a null rejection throws here.
        return this.rejection.hashCode();
        
    }
    
    
    @Override
    public final String toString() {
    
        return "Rejected(rejection=" + this.rejection + ")";
        
    }
}

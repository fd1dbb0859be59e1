/*
 * A Report variant wrapping one InputResult: hashing is handed to that result, and equals compares
 * it through ee.l_2.e.
 */
package a11y.gesture;

public final class InputReport implements Report {

    public final InputResult result;

    public InputReport( a11y.gesture.InputResult inputResult) {
    
        this.result = inputResult;
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof InputReport)) return false;
         InputReport other = (InputReport) obj;
        if (!ee.l_2.e(this.result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The result is called directly, so a null InputResult makes hashCode throw.
        return this.result.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Input(result=" + this.result + ")";
    }
}

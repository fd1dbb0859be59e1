/*
 * A Report variant wrapping one TouchDispatchResult, shown as "Touch(result=...)";
 * TouchStatusResult is the separate variant that carries a TouchReport.
 */
package a11y.gesture;

public final class TouchResult implements Report {

    public final TouchDispatchResult result;
    
    public TouchResult( TouchDispatchResult result) {
    
        this.result = result;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof TouchResult)) return false;
         TouchResult other = (TouchResult) obj;
        if (!ee.l_2.e(this.result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The hash is the TouchDispatchResult's own, so result must be non-null.
        return this.result.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Touch(result=" + this.result + ")";
    }
}

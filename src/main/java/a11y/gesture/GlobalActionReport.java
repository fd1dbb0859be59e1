/*
 * A Report variant carrying a GlobalActionResult; equality goes through the whole result, while
 * the hash depends only on its ok flag.
 */
package a11y.gesture;

public final class GlobalActionReport implements Report {

    public final GlobalActionResult result;

    public GlobalActionReport( GlobalActionResult result ) {
    
        this.result = result;
        
    }
    
    
    @Override
    public final boolean equals( Object o ) {
    
        if (this ==  o) return true;
        if (!(o instanceof GlobalActionReport)) return false;
         GlobalActionReport other = (GlobalActionReport) o;
        if (!ee.l_2.e(result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Only result.ok feeds the hash, so reports whose results share that flag land in the same
        // hash bucket and are told apart by equals.
        return Boolean.hashCode(result.ok);
    }
    
    
    @Override
    public final String toString() {
        return "GlobalAction(result=" + result + ")";
    }
}

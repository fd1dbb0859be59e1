package a11y.gesture;

public final class GlobalActionResult2 implements Report {

    public final GlobalActionResult result;

    public GlobalActionResult2( GlobalActionResult result ) {
    
        this.result = result;
        
    }
    
    
    @Override
    public final boolean equals( Object o ) {
    
        if (this ==  o) return true;
        if (!(o instanceof GlobalActionResult2)) return false;
         GlobalActionResult2 other = (GlobalActionResult2) o;
        if (!ee.l_2.e(result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Only result.ok feeds the hash, so all instances share two hash values. A null result
        // throws NullPointerException here.
        return Boolean.hashCode(result.ok);
    }
    
    
    @Override
    public final String toString() {
        return "GlobalAction(result=" + result + ")";
    }
}

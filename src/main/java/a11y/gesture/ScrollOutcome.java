/*
 * Holds a ScrollDirection together with method and error strings; ScrollResult wraps it as a
 * Report. Equals, hashCode and toString cover the three fields in the same order.
 */
package a11y.gesture;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ScrollOutcome {

    public final ScrollDirection direction;
    public final String error;
    public final String method;

    public ScrollOutcome( ScrollDirection direction,  String method, String error) {
    
        this.direction = direction;
        this.method = method;
        this.error = error;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (!(o instanceof ScrollOutcome)) return false;
         ScrollOutcome other = (ScrollOutcome) o;
        // direction is compared by reference with !=, not with equals.
        if (this.direction !=  other.direction) return false;
        if (!ee.l_2.e(this.method,  other.method)) return false;
        if (!ee.l_2.e(this.error,  other.error)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
    
        // direction is called directly, so it must be non-null. The method string is folded in by
        // HashUtils.hashStr, and the error's hash is added last, or 0 when it is null.
        int hash = this.direction.hashCode() * 31;
        String hashStrVal = this.method;
        int hash2 = HashUtils.hashStr(hash, 31, hashStrVal);
        String str2 = this.error;
        if (str2 != null) {
            hash = str2.hashCode();
        } else {
            hash = 0;
        }
        
        return hash2 + hash;
        
    }
    
    
    @Override
    public final String toString() {
    
        StringBuilder builder = new StringBuilder("A11yScrollResult(direction=");
        builder.append(this.direction);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", error=");
        
        // The builder, error and ")" are passed to MetadataUtils.appendTwo, and the string it
        // returns is the result.
        return MetadataUtils.appendTwo(builder,  this.error,  ")");
        
    }
}

/*
 * The successful OutcomeValue, the counterpart of RejectedOutcome, holding a single long; equality
 * and hash depend only on that number.
 */
package a11y.gesture;

import app.metadata.MetadataUtils;

public final class OkResult implements OutcomeValue {
    public final long value;

    public OkResult( long value) {
    
        this.value = value;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (!(o instanceof OkResult)) return false;
         OkResult other = (OkResult) o;
        if (this.value != other.value) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits together, so equal values always hash alike.
        return Long.hashCode(this.value);
    }
    
    
    @Override
    public final String toString() {
        // The prefix, the value and ")" are joined by MetadataUtils.concatWithLong.
        return MetadataUtils.concatWithLong(this.value, "Ok(value=", ")");
    }
}

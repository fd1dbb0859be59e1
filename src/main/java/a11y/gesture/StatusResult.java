/*
 * A Report variant wrapping one ServiceStatus, so its equality and hash come from all six status
 * fields.
 */
package a11y.gesture;

public final class StatusResult implements Report {

    public final ServiceStatus status;

    public StatusResult( ServiceStatus status) {
    
        this.status = status;
        
    }
    
    
    @Override
    public final boolean equals( Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof StatusResult)) return false;
         StatusResult other = (StatusResult) obj;
        if (!ee.l_2.e(this.status,  other.status)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // status must be non-null; the hash is ServiceStatus.hashCode unchanged.
        return this.status.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Status(status=" + this.status + ")";
    }
}

/*
 * A Report variant wrapping one TouchReport, distinct from TouchResult, which carries a
 * TouchDispatchResult; equality and hash come from the report.
 */
package a11y.gesture;

public final class TouchStatusResult implements Report {

    public final TouchReport report;

    public TouchStatusResult( TouchReport touchReport) {
    
        this.report = touchReport;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof TouchStatusResult)) return false;
         TouchStatusResult other = (TouchStatusResult) obj;
        if (!ee.l_2.e(this.report,  other.report)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // report is called directly, so a null TouchReport makes hashCode throw, although the
        // constructor stores it without checks.
        return this.report.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "TouchStatus(report=" + this.report + ")";
    }
}

package a11y.gesture;

public final class ScreenshotResult implements Report {

    public final ScreenshotData result;

    public ScreenshotResult( ScreenshotData result) {
    
        this.result = result;
        
    }
    
    
    @Override
    public final boolean equals(Object obj) {
    
        if (this ==  obj) return true;
        if (!(obj instanceof ScreenshotResult)) return false;
         ScreenshotResult other = (ScreenshotResult) obj;
        if (!ee.l_2.e(this.result,  other.result)) return false;
        
        return true;
        
    }
    
    
    @Override
    public final int hashCode() {
        // Delegates to ScreenshotData.hashCode, which needs a non-null path. A null result throws
        // NullPointerException here.
        return this.result.hashCode();
    }
    
    
    @Override
    public final String toString() {
        return "Screenshot(result=" + this.result + ")";
    }
}

/*
 * Holds six status values: a running flag, a package name, a node count, a screenshot flag, an API
 * level and a window id. Equality, hashCode and toString all visit them in the order running,
 * packageName, nodeCount, apiLevel, canScreenshot, windowId, which differs from the constructor's
 * argument order. StatusResult wraps it as a Report.
 */
package a11y.gesture;

import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class ServiceStatus {
    public final int apiLevel;
    public final boolean canScreenshot;
    public final int nodeCount;
    public final String packageName;
    public final boolean running;
    public final int windowId;

    /**
     * Arguments come in the order packageName, nodeCount, running, canScreenshot, apiLevel,
     * windowId. Swapping the two booleans, or nodeCount with apiLevel or windowId, still compiles,
     * so call sites must match positions exactly.
     */
    public ServiceStatus( String packageName, int nodeCount, boolean running, boolean canScreenshot, int apiLevel, int windowId) {
    
        // packageName goes to ee.l_2.i under the name "packageName" before any field is assigned;
        // the numeric fields are stored without range checks.
        ee.l_2.i("packageName", packageName);
        this.running = running;
        this.packageName = packageName;
        this.nodeCount = nodeCount;
        this.apiLevel = apiLevel;
        this.canScreenshot = canScreenshot;
        this.windowId = windowId;
        
    }
    
    
    @Override
    public final boolean equals( Object o) {
    
        if (this ==  o) return true;
        if (o instanceof ServiceStatus) {
            ServiceStatus other = (ServiceStatus) o;
            // The nested checks return true only when all six fields match; any mismatch falls
            // through to the single false at the end.
            if (this.running == other.running) {
                if (ee.l_2.e(this.packageName,  other.packageName)) {
                    if (this.nodeCount == other.nodeCount) {
                        if (this.apiLevel == other.apiLevel) {
                            if (this.canScreenshot == other.canScreenshot) {
                                if (this.windowId == other.windowId) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
        
    }
    
    
    @Override
    public final int hashCode() {
        // The hash starts from running and folds each later field in with multiplier 31, with
        // windowId added last and not multiplied. Since Boolean.hashCode(true) is 1231, a running
        // status starts from a seed of 38161.
        int hash = Boolean.hashCode(this.running) * 31;
        String hashStrVal = this.packageName;
        int hash1 = HashUtils.hashStr(hash, 31, hashStrVal);
        int hash2 = ComposeUtilsKt.hashCombine(this.nodeCount, hash1, 31);
        int hash3 = HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.apiLevel, hash2, 31), 31, this.canScreenshot);
        return Integer.hashCode(this.windowId) + hash3;
        
    }
    
    
    @Override
    public final String toString() {
    
        // Utils.buildBoolFirst starts the text with running and packageName,
        // StringFormatter.appendIntPair adds nodeCount and apiLevel, and the rest is appended
        // directly.
        StringBuilder sb = Utils.buildBoolFirst("A11yServiceStatus(running=", this.running, ", packageName=", this.packageName, ", nodeCount=");
        StringFormatter.appendIntPair(sb, this.nodeCount, ", apiLevel=", this.apiLevel, ", canScreenshot=");
        sb.append(this.canScreenshot);
        sb.append(", windowId=");
        sb.append(this.windowId);
        sb.append(")");
        return sb.toString();
        
    }
}

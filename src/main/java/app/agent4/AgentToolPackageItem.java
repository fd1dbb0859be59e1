/*
 * Describes one tool package row with an id, display name, version and tool count, checked on
 * construction. Equality covers those four fields. hashCode and toString also account for a fixed
 * side-effect summary string and a null source label, neither of which is stored as a field.
 */
package app.agent4;

import util.HashUtils;

public final class AgentToolPackageItem {

    public final String packageId;

    public final String displayName;

    public final String version;

    public final int toolCount;

    /**
     * The count comes first in the parameter list, before the three strings. Fields are assigned
     * before validation, and the checks run id, name, version, count, so the first failing one
     * decides which IllegalArgumentException message is thrown; a count of 0 passes, -1 fails.
     */
    public AgentToolPackageItem(int i, String str, String str2, String str3) {
        this.packageId = str;
        this.displayName = str2;
        this.version = str3;
        this.toolCount = i;
        if (ah.q_2.J0(str)) {
            throw new IllegalArgumentException("packageId must not be blank");
        }
        if (ah.q_2.J0(str2)) {
            throw new IllegalArgumentException("displayName must not be blank");
        }
        if (ah.q_2.J0(str3)) {
            throw new IllegalArgumentException("version must not be blank");
        }
        if (i < 0) {
            throw new IllegalArgumentException("toolCount must not be negative");
        }
        if (ah.q_2.J0("只读宿主操作")) {
            throw new IllegalArgumentException("sideEffectSummary must not be blank");
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AgentToolPackageItem) {
            AgentToolPackageItem agentToolPackageItem = (AgentToolPackageItem) obj;
            // The three strings are compared with String.equals and toolCount as an int, so all
            // four must match.
            if (this.packageId.equals(agentToolPackageItem.packageId) && this.displayName.equals(agentToolPackageItem.displayName) && this.version.equals(agentToolPackageItem.version) && this.toolCount == agentToolPackageItem.toolCount) {
                return true;
            }
        }
        return false;
    }


    // The side effect summary is fixed and the source label is always null.
    @Override
    public final int hashCode() {
        int iHashCode = HashUtils.hashWithString(HashUtils.hashWithString(this.packageId.hashCode() * 31, 31, this.displayName), 31, this.version);
        return ((Integer.hashCode(this.toolCount) + iHashCode) * 31 + 285502556) * 31;
    }


    @Override
    public final String toString() {
        StringBuilder sbV = HashUtils.builderOf("AgentToolPackageItem(packageId=", this.packageId, ", displayName=", this.displayName, ", version=");
        sbV.append(this.version);
        sbV.append(", toolCount=");
        sbV.append(this.toolCount);
        sbV.append(", sideEffectSummary=只读宿主操作, sourceLabel=null)");
        return sbV.toString();
    }
}

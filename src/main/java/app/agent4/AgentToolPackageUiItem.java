/*
 * Immutable display row for a tool package: id, name, version label, the raw tool count plus its
 * preformatted label, and a side-effect label. The constructor takes the count first and performs
 * no checks. equals and hashCode call methods on every String field directly, so each of the five
 * strings must be non-null for comparison or hashing to work. toString is assembled across three
 * helper calls that append alternating labels and values.
 */
package app.agent4;

import hashing.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

public final class AgentToolPackageUiItem {
    public final String packageId;
    public final String displayName;
    public final String versionLabel;
    public final int toolCount;
    public final String toolCountLabel;
    public final String sideEffectLabel;

    public AgentToolPackageUiItem(int toolCount, String packageId, String displayName, String versionLabel, String toolCountLabel, String sideEffectLabel) {
        this.packageId = packageId;
        this.displayName = displayName;
        this.versionLabel = versionLabel;
        this.toolCount = toolCount;
        this.toolCountLabel = toolCountLabel;
        this.sideEffectLabel = sideEffectLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Compares the strings with String.equals and the count with ==, in declaration order,
            // stopping at the first difference.
            return (other instanceof AgentToolPackageUiItem) && this.packageId.equals(((AgentToolPackageUiItem) other).packageId) && this.displayName.equals(((AgentToolPackageUiItem) other).displayName) && this.versionLabel.equals(((AgentToolPackageUiItem) other).versionLabel) && this.toolCount == ((AgentToolPackageUiItem) other).toolCount && this.toolCountLabel.equals(((AgentToolPackageUiItem) other).toolCountLabel) && this.sideEffectLabel.equals(((AgentToolPackageUiItem) other).sideEffectLabel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashString(HashUtils.hashString(this.packageId.hashCode() * 31, 31, this.displayName), 31, this.versionLabel);
        // Continues the 31-based chain: the three leading strings feed hash, then toolCount enters
        // via ComposeUtilsKt.hashInt, then the two label strings follow.
        return HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashInt(this.toolCount, hash, 31), 31, this.toolCountLabel), 31, this.sideEffectLabel);
    }

    @Override
    public final java.lang.String toString() {
        // startBuilder writes the first two label-value pairs and the versionLabel prefix; the
        // next two calls append the remaining fields in order and close the text.
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackageUiItem(packageId=", this.packageId, ", displayName=", this.displayName, ", versionLabel=");
        ComposeUtilsKt.appendIntField(builder, this.versionLabel, ", toolCount=", this.toolCount, ", toolCountLabel=");
        return StringFormatter.appendPairAndClose(builder, this.toolCountLabel, ", sideEffectLabel=", this.sideEffectLabel, ", sourceLabel=null)");
    }
}

/*
 * Records an installed tool package's lifecycle state: identity, content hashes, enabled and
 * revoked flags, a revision counter, tool count and keys, verification result and an optional
 * problem code. The constructor only passes contentHash to Intrinsics.i and stores every value as
 * given. equals, hashCode and toString cover all twelve fields in declaration order, with three
 * nullable strings handled explicitly in hashCode.
 */
package app.elrevo;

import java.util.List;
import ee.Intrinsics;
import app.chat3.ComposeUtilsKt;
import text.BooleanLabelAppender;
import util.HashUtils;

/** Lifecycle state of an installed tool package. */
public final class ToolPackageLifecycleStatus {
    public final String packageId;
    public final String packageVersion;
    public final String contentHash;
    public final boolean enabled;
    public final boolean revoked;
    public final String previousContentHash;
    public final long revision;
    public final String displayName;
    public final int toolCount;
    public final List toolKeys;
    public final boolean contentVerified;
    public final String problemCode;

    public ToolPackageLifecycleStatus(String packageId, String packageVersion, String contentHash,
        boolean enabled, boolean revoked, String previousContentHash, long revision, String displayName,
        int toolCount, List toolKeys, boolean contentVerified, String problemCode) {
        // No other field is checked, so enabled and revoked may both be true, and toolCount need
        // not equal toolKeys.size().
        Intrinsics.i("contentHash", contentHash);
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.contentHash = contentHash;
        this.enabled = enabled;
        this.revoked = revoked;
        this.previousContentHash = previousContentHash;
        this.revision = revision;
        this.displayName = displayName;
        this.toolCount = toolCount;
        this.toolKeys = toolKeys;
        this.contentVerified = contentVerified;
        this.problemCode = problemCode;
    }

    /**
     * Compares all twelve fields, including revision and both content hashes, so two statuses
     * differing only in revision are not equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolPackageLifecycleStatus)) return false;
        ToolPackageLifecycleStatus o = (ToolPackageLifecycleStatus) other;
        if (!packageId.equals(o.packageId)) return false;
        if (!packageVersion.equals(o.packageVersion)) return false;
        if (!Intrinsics.e(contentHash, o.contentHash)) return false;
        if (enabled != o.enabled) return false;
        if (revoked != o.revoked) return false;
        if (!Intrinsics.e(previousContentHash, o.previousContentHash)) return false;
        if (revision != o.revision) return false;
        if (!Intrinsics.e(displayName, o.displayName)) return false;
        if (toolCount != o.toolCount) return false;
        if (!toolKeys.equals(o.toolKeys)) return false;
        if (contentVerified != o.contentVerified) return false;
        if (!Intrinsics.e(problemCode, o.problemCode)) return false;
        return true;
    }

    /**
     * Mixes the fields in equals order with multiplier 31 through helper calls;
     * previousContentHash, displayName and problemCode add 0 when null, so a status with those
     * unset still hashes without failing.
     */
    @Override public int hashCode() {
        int hash = packageId.hashCode();
        hash = HashUtils.mixString(hash * 31, 31, packageVersion);
        hash = HashUtils.mixString(hash, 31, contentHash);
        hash = HashUtils.mixBoolean(hash, 31, enabled);
        hash = HashUtils.mixBoolean(hash, 31, revoked);
        hash += (previousContentHash == null ? 0 : previousContentHash.hashCode());
        // Unlike the other helpers, mixLong takes revision first and the running hash second, so
        // the argument order here matters when editing.
        hash = HashUtils.mixLong(revision, hash * 31, 31);
        hash += (displayName == null ? 0 : displayName.hashCode());
        hash = BooleanLabelAppender.mixList(ComposeUtilsKt.mixInt(toolCount, hash * 31, 31), 31, toolKeys);
        hash = HashUtils.mixBoolean(hash, 31, contentVerified);
        return hash + (problemCode == null ? 0 : problemCode.hashCode());
    }

    /**
     * Each helper call is passed the label of the field that follows its value, so the labels and
     * values appear in field order; changing one call's label shifts that pairing.
     */
    @Override public String toString() {
        StringBuilder builder = HashUtils.startBuilder("ToolPackageLifecycleStatus(packageId=", packageId, ", packageVersion=", packageVersion, ", contentHash=");
        BooleanLabelAppender.appendFlag(contentHash, ", enabled=", ", revoked=", builder, enabled);
        ComposeUtilsKt.appendBool(", previousContentHash=", previousContentHash, ", revision=", builder, revoked);
        ComposeUtilsKt.appendLong(revision, ", displayName=", displayName, builder);
        builder.append(", toolCount=").append(toolCount).append(", toolKeys=");
        return builder.append(toolKeys).append(", contentVerified=").append(contentVerified).append(", problemCode=").append(problemCode).append(")").toString();
    }
}

/*
 * Immutable row describing one executable package: identity, version, status flags, tool count and
 * an optional problem code. The constructor stores every field and then validates them, throwing
 * IllegalArgumentException on the first broken rule. Any instance that escapes therefore has a
 * non-blank id, name and version, a tool count of zero or more, and a problem code that is null or
 * non-blank. equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.agent4;

import text.StringUtils;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import intrinsics.Intrinsics;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import appenders.BooleanLabelAppender;

public final class AgentExecutablePackageItem {

    public final String packageId;

    public final String displayName;

    public final String version;

    public final boolean enabled;

    public final boolean revoked;

    public final boolean rollbackAvailable;

    public final int toolCount;

    public final boolean contentVerified;

    public final String problemCode;

    public AgentExecutablePackageItem(String packageId, String displayName, String version, boolean enabled, boolean revoked, boolean rollbackAvailable, int toolCount, boolean contentVerified, String problemCode) {
        Intrinsics.checkNotNullParameter("displayName", displayName);
        this.packageId = packageId;
        this.displayName = displayName;
        this.version = version;
        this.enabled = enabled;
        this.revoked = revoked;
        this.rollbackAvailable = rollbackAvailable;
        this.toolCount = toolCount;
        this.contentVerified = contentVerified;
        this.problemCode = problemCode;
        // Validation runs in field order, so an input with both a blank packageId and a negative
        // toolCount reports only the packageId message.
        if (StringUtils.isBlank(packageId)) {
            throw new IllegalArgumentException("executable packageId must not be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("executable displayName must not be blank");
        }
        if (StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("executable version must not be blank");
        }
        // Zero tools is accepted; for example, toolCount -1 throws here.
        if (toolCount < 0) {
            throw new IllegalArgumentException("executable toolCount must not be negative");
        }
        // null is allowed and skips the blank check, so only a non-null blank value is rejected.
        if (problemCode != null && StringUtils.isBlank(problemCode)) {
            throw new IllegalArgumentException("executable problemCode must be null or non-blank");
        }
    }

    public final boolean equals(Object obj) {
        // When obj is this same instance, every comparison is skipped and control falls through to
        // the final return true.
        if (this != obj) {
            if (!(obj instanceof AgentExecutablePackageItem)) {
                return false;
            }
            AgentExecutablePackageItem agentExecutablePackageItem = (AgentExecutablePackageItem) obj;
            // packageId and version are called directly rather than through areEqual, so this
            // comparison relies on both being non-null.
            if (!this.packageId.equals(agentExecutablePackageItem.packageId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, agentExecutablePackageItem.displayName)) {
                return false;
            }
            if (!this.version.equals(agentExecutablePackageItem.version)) {
                return false;
            }
            if (this.enabled != agentExecutablePackageItem.enabled) {
                return false;
            }
            if (this.revoked != agentExecutablePackageItem.revoked) {
                return false;
            }
            if (this.rollbackAvailable != agentExecutablePackageItem.rollbackAvailable) {
                return false;
            }
            if (this.toolCount != agentExecutablePackageItem.toolCount) {
                return false;
            }
            if (this.contentVerified != agentExecutablePackageItem.contentVerified) {
                return false;
            }
            if (!Intrinsics.areEqual(this.problemCode, agentExecutablePackageItem.problemCode)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(this.packageId.hashCode() * 31, 31, this.displayName), 31, this.version), 31, this.enabled), 31, this.revoked), 31, this.rollbackAvailable);
        // toolCount enters through hashCombine after the three boolean flags, and contentVerified
        // is folded in after it, before problemCode.
        int hash2 = HashUtils.addBooleanHash(ComposeUtilsKt.hashCombine(this.toolCount, hash, 31), 31, this.contentVerified);
        String code = this.problemCode;
        // A null problemCode contributes 0 to the hash instead of being dereferenced.
        return hash2 + (code == null ? 0 : code.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("AgentExecutablePackageItem(packageId=", this.packageId, ", displayName=", this.displayName, ", version=");
        // The labels passed to these helpers follow field order, so the output lists the fields as
        // they are declared and ends with problemCode and a closing parenthesis.
        BooleanLabelAppender.appendValueAndFlag(this.version, ", enabled=", ", revoked=", builder, this.enabled);
        StringBuilderUtils.appendFlags(", rollbackAvailable=", ", toolCount=", builder, this.revoked, this.rollbackAvailable);
        BooleanLabelAppender.appendCountAndFlag(builder, this.toolCount, ", contentVerified=", this.contentVerified, ", problemCode=");
        return MetadataUtils.appendTwo(builder, this.problemCode, ")");
    }
}

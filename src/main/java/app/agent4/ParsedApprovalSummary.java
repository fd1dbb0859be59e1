/*
 * Immutable record of one approval summary in seventeen fields: a tool and action, three target
 * lists for read, write and network access, and further optional strings such as a path, two
 * hashes, identifiers and an expiry text. The three lists are required non-null while every string
 * may be null. Equality compares all seventeen fields in declaration order, and hashCode uses the
 * usual 31-based polynomial over the same order with 0 for each null string. toString lists every
 * field by name.
 */
package app.agent4;

import checks.Checks;
import java.util.List;

public final class ParsedApprovalSummary {
    public final String tool;
    public final String action;
    public final List readTargets;
    public final List writeTargets;
    public final List networkTargets;
    public final String scopeSummary;
    public final String argumentsSummary;
    public final String path;
    public final String oldHash;
    public final String newHash;
    public final String source;
    public final String principal;
    public final String state;
    public final String summaryText;
    public final String invocationId;
    public final String approvalId;
    public final String expiresAt;

    public ParsedApprovalSummary(String tool, String action, List readTargets, List writeTargets, List networkTargets, String scopeSummary, String argumentsSummary, String path, String oldHash, String newHash, String source, String principal, String state, String summaryText, String invocationId, String approvalId, String expiresAt) {
        // Only the lists are checked, which lets hashCode call their hashCode without null guards
        // while treating each nullable string as 0.
        Checks.checkNotNullParameter("readTargets", readTargets);
        Checks.checkNotNullParameter("writeTargets", writeTargets);
        Checks.checkNotNullParameter("networkTargets", networkTargets);
        this.tool = tool;
        this.action = action;
        this.readTargets = readTargets;
        this.writeTargets = writeTargets;
        this.networkTargets = networkTargets;
        this.scopeSummary = scopeSummary;
        this.argumentsSummary = argumentsSummary;
        this.path = path;
        this.oldHash = oldHash;
        this.newHash = newHash;
        this.source = source;
        this.principal = principal;
        this.state = state;
        this.summaryText = summaryText;
        this.invocationId = invocationId;
        this.approvalId = approvalId;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedApprovalSummary)) {
            return false;
        }
        // Fields are compared in declaration order with Checks.areEqual, returning false at the
        // first mismatch.
        ParsedApprovalSummary otherVal = (ParsedApprovalSummary) other;
        if (!Checks.areEqual(this.tool, otherVal.tool)) {
            return false;
        }
        if (!Checks.areEqual(this.action, otherVal.action)) {
            return false;
        }
        if (!Checks.areEqual(this.readTargets, otherVal.readTargets)) {
            return false;
        }
        if (!Checks.areEqual(this.writeTargets, otherVal.writeTargets)) {
            return false;
        }
        if (!Checks.areEqual(this.networkTargets, otherVal.networkTargets)) {
            return false;
        }
        if (!Checks.areEqual(this.scopeSummary, otherVal.scopeSummary)) {
            return false;
        }
        if (!Checks.areEqual(this.argumentsSummary, otherVal.argumentsSummary)) {
            return false;
        }
        if (!Checks.areEqual(this.path, otherVal.path)) {
            return false;
        }
        if (!Checks.areEqual(this.oldHash, otherVal.oldHash)) {
            return false;
        }
        if (!Checks.areEqual(this.newHash, otherVal.newHash)) {
            return false;
        }
        if (!Checks.areEqual(this.source, otherVal.source)) {
            return false;
        }
        if (!Checks.areEqual(this.principal, otherVal.principal)) {
            return false;
        }
        if (!Checks.areEqual(this.state, otherVal.state)) {
            return false;
        }
        if (!Checks.areEqual(this.summaryText, otherVal.summaryText)) {
            return false;
        }
        if (!Checks.areEqual(this.invocationId, otherVal.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.approvalId, otherVal.approvalId)) {
            return false;
        }
        if (!Checks.areEqual(this.expiresAt, otherVal.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i holds the expiresAt hash and stays 0 when that field is null.
        int i = 0;
        int result = this.tool == null ? 0 : this.tool.hashCode();
        int iHashCode = this.action == null ? 0 : this.action.hashCode();
        // Example: with tool and action null and all three lists empty (an empty List hashes to
        // 1), this step gives ((0*31+1)*31+1)*31 = 992.
        int iHashCode2 = ((((((result * 31) + iHashCode) * 31) + this.readTargets.hashCode()) * 31) + this.writeTargets.hashCode()) * 31;
        int iHashCode3 = this.networkTargets.hashCode();
        // Continuing that example, adding the network list's 1 and a null scopeSummary gives
        // (992+1)*31+0 = 30783; the int arithmetic then keeps wrapping on overflow, which a hash
        // value tolerates.
        int iHashCode4 = ((iHashCode2 + iHashCode3) * 31) + (this.scopeSummary == null ? 0 : this.scopeSummary.hashCode());
        int result2 = (((iHashCode4 * 31) + (this.argumentsSummary == null ? 0 : this.argumentsSummary.hashCode())) * 31) + (this.path == null ? 0 : this.path.hashCode());
        int result3 = (((result2 * 31) + (this.oldHash == null ? 0 : this.oldHash.hashCode())) * 31) + (this.newHash == null ? 0 : this.newHash.hashCode());
        int iHashCode5 = this.source == null ? 0 : this.source.hashCode();
        int iHashCode6 = (((result3 * 31) + iHashCode5) * 31) + (this.principal == null ? 0 : this.principal.hashCode());
        int iHashCode7 = this.state == null ? 0 : this.state.hashCode();
        // Each further string is multiplied in with 31 in declaration order; adding a field means
        // touching both equals and hashCode so that equal objects keep equal hashes.
        int iHashCode8 = ((iHashCode6 * 31) + iHashCode7) * 31;
        int result4 = this.summaryText == null ? 0 : this.summaryText.hashCode();
        int iHashCode9 = ((iHashCode8 + result4) * 31) + (this.invocationId == null ? 0 : this.invocationId.hashCode());
        int result5 = ((iHashCode9 * 31) + (this.approvalId == null ? 0 : this.approvalId.hashCode())) * 31;
        if (this.expiresAt != null) {
            i = this.expiresAt.hashCode();
        }
        // expiresAt is added last without a further multiplication, completing the polynomial.
        return result5 + i;
    }

    @Override
    public final java.lang.String toString() {
        return "ParsedApprovalSummary(tool=" + this.tool + ", action=" + this.action + ", readTargets=" + this.readTargets + ", writeTargets=" + this.writeTargets + ", networkTargets=" + this.networkTargets + ", scopeSummary=" + this.scopeSummary + ", argumentsSummary=" + this.argumentsSummary + ", path=" + this.path + ", oldHash=" + this.oldHash + ", newHash=" + this.newHash + ", source=" + this.source + ", principal=" + this.principal + ", state=" + this.state + ", summaryText=" + this.summaryText + ", invocationId=" + this.invocationId + ", approvalId=" + this.approvalId + ", expiresAt=" + this.expiresAt + ")";
    }
}

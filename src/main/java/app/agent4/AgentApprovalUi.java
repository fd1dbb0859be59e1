/*
 * Holds the display data for one tool-approval request and exposes it under two sets of names. The
 * constructor stores twenty-seven caller values and then copies ten of them into alias fields, so
 * each alias is the very same reference as its source. equals, hashCode and toString work only on
 * the twenty-seven original fields, in one shared order. The aliases never change the outcome,
 * because they cannot differ from their sources. No value is derived or validated here beyond the
 * eight parameters passed to ee.l_2.i.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;
import java.util.ArrayList;

public final class AgentApprovalUi {
    /**
     * The short ids are passed in separately rather than cut from approvalId or invocationId here,
     * so nothing in this class ties a short id to its long one.
     */
    public final String approvalId;
    public final String invocationId;
    public final String statusLabel;
    public final String toolAction;
    /**
     * The three target lists are kept by reference, and readPaths, writePaths and networkHosts
     * point to the same objects, so a change through either name shows through both and changes
     * hashCode.
     */
    public final ArrayList readTargets;
    public final ArrayList writeTargets;
    public final ArrayList networkTargets;
    public final String scopeSummary;
    public final String argumentsSummary;
    public final boolean argumentsTruncated;
    /**
     * overwrite may be null; hashCode then adds 0 for it before the next multiply by 31.
     */
    public final AgentOverwriteUi overwrite;
    public final String expiresText;
    public final boolean expired;
    public final String argsHashShort;
    public final String schemaHashShort;
    public final String resourceFingerprintShort;
    /**
     * policyVersion and runEpoch get no range check here and are folded into the hash with
     * HashUtils.hashLong.
     */
    public final long policyVersion;
    public final long runEpoch;
    public final boolean hasStructuredDetails;
    /**
     * pending, expired and actionable are independent caller inputs; nothing here derives one from
     * another, so a combination such as expired true with actionable true is stored as given.
     */
    public final boolean pending;
    public final String toolLabel;
    public final String actionLabel;
    public final AgentToolSourceUi source;
    public final String principal;
    public final String approvalIdShort;
    public final String invocationIdShort;
    public final boolean actionable;
    /** The same values under the names the approval detail card reads them by (AuthDetailLambda). */
    public final String toolName;
    public final ArrayList readPaths;
    public final ArrayList writePaths;
    public final ArrayList networkHosts;
    public final String identity;
    public final boolean detailsProvided;
    /**
     * actionLabel, toolAction, scopeSummary, argumentsSummary and argsHashShort under the names the authorization card
     * reads (app.agent.ui2.AuthDetailLambda: the headline, its fallback, the detail line, the target line and the
     * "绑定" binding next to the identity).
     */
    public final String summary;
    public final String description;
    public final String detail;
    public final String target;
    public final String binding;

    /**
     * Only approvalId, invocationId, expiresText, the three hash strings and the two short ids go
     * through ee.l_2.i; statusLabel, toolAction, the lists and source are stored without it.
     */
    public AgentApprovalUi(String approvalId, String invocationId, String statusLabel, String toolAction, ArrayList readTargets, ArrayList writeTargets, ArrayList networkTargets, String scopeSummary, String argumentsSummary, boolean argumentsTruncated, AgentOverwriteUi overwrite, String expiresText, boolean expired, String argsHashShort, String schemaHashShort, String resourceFingerprintShort, long policyVersion, long runEpoch, boolean hasStructuredDetails, boolean pending, String toolLabel, String actionLabel, AgentToolSourceUi source, String principal, String approvalIdShort, String invocationIdShort, boolean actionable) {
        ee.l_2.i("approvalId", approvalId);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("expiresText", expiresText);
        ee.l_2.i("argsHashShort", argsHashShort);
        ee.l_2.i("schemaHashShort", schemaHashShort);
        ee.l_2.i("resourceFingerprintShort", resourceFingerprintShort);
        ee.l_2.i("approvalIdShort", approvalIdShort);
        ee.l_2.i("invocationIdShort", invocationIdShort);
        this.approvalId = approvalId;
        this.invocationId = invocationId;
        this.statusLabel = statusLabel;
        this.toolAction = toolAction;
        this.readTargets = readTargets;
        this.writeTargets = writeTargets;
        this.networkTargets = networkTargets;
        this.scopeSummary = scopeSummary;
        this.argumentsSummary = argumentsSummary;
        this.argumentsTruncated = argumentsTruncated;
        this.overwrite = overwrite;
        this.expiresText = expiresText;
        this.expired = expired;
        this.argsHashShort = argsHashShort;
        this.schemaHashShort = schemaHashShort;
        this.resourceFingerprintShort = resourceFingerprintShort;
        this.policyVersion = policyVersion;
        this.runEpoch = runEpoch;
        this.hasStructuredDetails = hasStructuredDetails;
        this.pending = pending;
        this.toolLabel = toolLabel;
        this.actionLabel = actionLabel;
        this.source = source;
        this.principal = principal;
        this.approvalIdShort = approvalIdShort;
        this.invocationIdShort = invocationIdShort;
        this.actionable = actionable;
        // Aliases copy parameters, not computed values, so each one equals its source exactly,
        // null included, and stays so because both are final.
        this.toolName = toolLabel;
        this.readPaths = readTargets;
        this.writePaths = writeTargets;
        this.networkHosts = networkTargets;
        this.identity = principal;
        this.detailsProvided = hasStructuredDetails;
        this.summary = actionLabel;
        this.description = toolAction;
        this.detail = scopeSummary;
        this.target = argumentsSummary;
        this.binding = argsHashShort;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true at once; otherwise the other object must be an AgentApprovalUi and
        // every original field must match, checked left to right so the first mismatch ends the
        // chain.
        if (this != o) {
            if (o instanceof AgentApprovalUi) {
                AgentApprovalUi other = (AgentApprovalUi) o;
                // statusLabel, toolAction, the lists and source use their own equals, and the rest
                // go through ee.l_2.e. List equality is element by element in order, so the same
                // targets in a different order compare unequal.
                if (ee.l_2.e(approvalId, other.approvalId) && ee.l_2.e(invocationId, other.invocationId)
                        && statusLabel.equals(other.statusLabel) && toolAction.equals(other.toolAction)
                        && readTargets.equals(other.readTargets) && writeTargets.equals(other.writeTargets)
                        && networkTargets.equals(other.networkTargets) && ee.l_2.e(scopeSummary, other.scopeSummary)
                        && ee.l_2.e(argumentsSummary, other.argumentsSummary)
                        && argumentsTruncated == other.argumentsTruncated && ee.l_2.e(overwrite, other.overwrite)
                        && ee.l_2.e(expiresText, other.expiresText) && expired == other.expired
                        && ee.l_2.e(argsHashShort, other.argsHashShort)
                        && ee.l_2.e(schemaHashShort, other.schemaHashShort)
                        && ee.l_2.e(resourceFingerprintShort, other.resourceFingerprintShort)
                        && policyVersion == other.policyVersion && runEpoch == other.runEpoch
                        && hasStructuredDetails == other.hasStructuredDetails && pending == other.pending
                        && ee.l_2.e(toolLabel, other.toolLabel) && ee.l_2.e(actionLabel, other.actionLabel)
                        && source.equals(other.source) && ee.l_2.e(principal, other.principal)
                        && ee.l_2.e(approvalIdShort, other.approvalIdShort)
                        && ee.l_2.e(invocationIdShort, other.invocationIdShort) && actionable == other.actionable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step taking the running value and 31,
        // starting from approvalId.hashCode() * 31.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(approvalId.hashCode() * 31, 31, invocationId), 31, statusLabel), 31, toolAction);
        int withRead = StringBuilderUtils.hashList(readTargets, result, 31);
        int withWrite = StringBuilderUtils.hashList(writeTargets, withRead, 31);
        int withNetwork = StringBuilderUtils.hashList(networkTargets, withWrite, 31);
        String scope = this.scopeSummary;
        // Nullable fields add 0 when null before the multiply; e.g. a running value of 10 with a
        // null scopeSummary gives (10 + 0) * 31 = 310. The same pattern covers argumentsSummary,
        // overwrite, toolLabel, actionLabel and principal.
        int withScope = (withNetwork + (scope == null ? 0 : scope.hashCode())) * 31;
        String arguments = this.argumentsSummary;
        int withTruncated = HashUtils.hashBoolean((withScope + (arguments == null ? 0 : arguments.hashCode())) * 31, 31, argumentsTruncated);
        AgentOverwriteUi overwrite = this.overwrite;
        int withLabels = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashString(
                (withTruncated + (overwrite == null ? 0 : overwrite.hashCode())) * 31, 31, expiresText), 31, expired),
                31, argsHashShort), 31, schemaHashShort), 31, resourceFingerprintShort);
        int withPolicy = HashUtils.hashLong(policyVersion, withLabels, 31);
        int withFlags = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashLong(runEpoch, withPolicy, 31), 31, hasStructuredDetails), 31, pending);
        String tool = this.toolLabel;
        int withTool = (withFlags + (tool == null ? 0 : tool.hashCode())) * 31;
        String action = this.actionLabel;
        int withAction = (withTool + (action == null ? 0 : action.hashCode())) * 31;
        // source is added directly; e.g. a running value of 2 and a source hash of 5 give (5 + 2)
        // * 31 = 217.
        int withSource = (source.hashCode() + withAction) * 31;
        String principal = this.principal;
        int withIds = HashUtils.hashString(HashUtils.hashString((withSource + (principal != null ? principal.hashCode() : 0)) * 31, 31, approvalIdShort), 31, invocationIdShort);
        // actionable closes the hash without a further multiply, adding Boolean.hashCode: 1231 for
        // true, 1237 for false.
        return Boolean.hashCode(actionable) + withIds;
    }

    @Override
    public final String toString() {
        // The text lists the original fields in equals order, as AgentApprovalUi(approvalId=...,
        // ..., actionable=...). Each helper call is handed the label of the field after its value,
        // so moving a field means moving its label to the neighbouring call too.
        StringBuilder builder = HashUtils.startBuilder("AgentApprovalUi(approvalId=", approvalId, ", invocationId=", invocationId, ", statusLabel=");
        StringBuilderUtils.appendPair(builder, statusLabel, ", toolAction=", toolAction, ", readTargets=");
        builder.append(readTargets);
        builder.append(", writeTargets=");
        builder.append(writeTargets);
        builder.append(", networkTargets=");
        builder.append(networkTargets);
        builder.append(", scopeSummary=");
        builder.append(scopeSummary);
        builder.append(", argumentsSummary=");
        BooleanLabelAppender.appendStringBoolean(argumentsSummary, ", argumentsTruncated=", ", overwrite=", builder, argumentsTruncated);
        builder.append(overwrite);
        builder.append(", expiresText=");
        builder.append(expiresText);
        builder.append(", expired=");
        ComposeUtilsKt.appendBooleanPair(", argsHashShort=", argsHashShort, ", schemaHashShort=", builder, expired);
        StringBuilderUtils.appendPair(builder, schemaHashShort, ", resourceFingerprintShort=", resourceFingerprintShort, ", policyVersion=");
        builder.append(policyVersion);
        Formatter.appendLong(runEpoch, ", runEpoch=", ", hasStructuredDetails=", builder);
        StringBuilderUtils.appendBooleans(", pending=", ", toolLabel=", builder, hasStructuredDetails, pending);
        StringBuilderUtils.appendPair(builder, toolLabel, ", actionLabel=", actionLabel, ", source=");
        builder.append(source);
        builder.append(", principal=");
        builder.append(principal);
        builder.append(", approvalIdShort=");
        StringBuilderUtils.appendPair(builder, approvalIdShort, ", invocationIdShort=", invocationIdShort, ", actionable=");
        return Formatter.finishBoolean(")", builder, actionable);
    }
}

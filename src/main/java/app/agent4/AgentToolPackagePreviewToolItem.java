/*
 * Describes one tool in a package preview: its name, display name, host operation, labels, exposed
 * parameters and timeout. The constructor validates every value and throws
 * IllegalArgumentException on the first one that breaks a rule, so every instance that exists has
 * passed all of the checks. Equality and hashing cover all seven fields.
 */
package app.agent4;

import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import hashutil.HashUtils;
import java.util.List;
import runtime.Checks;
import strings.StringUtils;
import textutil.BooleanLabelAppender;

public final class AgentToolPackagePreviewToolItem {
    public final String toolName;
    public final String displayName;
    public final String hostOperation;
    public final String sideEffectLabel;
    public final String dataClassLabel;
    public final List exposedParameters;
    public final long timeoutMillis;

    public AgentToolPackagePreviewToolItem(String toolName, String displayName, String hostOperation, String sideEffectLabel, String dataClassLabel, List exposedParameters, long timeoutMillis) {
        // Only hostOperation goes through this parameter check before assignment. The other
        // strings are covered only by the blank checks below.
        Checks.requireParameter("hostOperation", hostOperation);
        this.toolName = toolName;
        this.displayName = displayName;
        this.hostOperation = hostOperation;
        this.sideEffectLabel = sideEffectLabel;
        this.dataClassLabel = dataClassLabel;
        this.exposedParameters = exposedParameters;
        this.timeoutMillis = timeoutMillis;
        // The checks run after the fields are assigned, in field order. Any failure still leaves
        // no object, because the exception escapes the constructor.
        if (StringUtils.isBlank(toolName)) {
            throw new IllegalArgumentException("toolName must not be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("tool displayName must not be blank");
        }
        if (StringUtils.isBlank(hostOperation)) {
            throw new IllegalArgumentException("hostOperation must not be blank");
        }
        if (StringUtils.isBlank(sideEffectLabel)) {
            throw new IllegalArgumentException("sideEffectLabel must not be blank");
        }
        if (StringUtils.isBlank(dataClassLabel)) {
            throw new IllegalArgumentException("dataClassLabel must not be blank");
        }
        // Up to 32 parameters are accepted and 33 are rejected. A null list throws
        // NullPointerException from size() rather than the descriptive message.
        if (exposedParameters.size() > 32) {
            throw new IllegalArgumentException("a previewed tool exposes too many parameters");
        }
        // Zero and negative values are rejected, so 0 fails and 1 is the smallest timeout
        // accepted.
        if (timeoutMillis <= 0) {
            throw new IllegalArgumentException("timeoutMillis must be positive");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackagePreviewToolItem)) {
            return false;
        }
        AgentToolPackagePreviewToolItem agentToolPackagePreviewToolItem = (AgentToolPackagePreviewToolItem) obj;
        return Checks.areEqual(this.toolName, agentToolPackagePreviewToolItem.toolName) && Checks.areEqual(this.displayName, agentToolPackagePreviewToolItem.displayName) && Checks.areEqual(this.hostOperation, agentToolPackagePreviewToolItem.hostOperation) && Checks.areEqual(this.sideEffectLabel, agentToolPackagePreviewToolItem.sideEffectLabel) && Checks.areEqual(this.dataClassLabel, agentToolPackagePreviewToolItem.dataClassLabel) && Checks.areEqual(this.exposedParameters, agentToolPackagePreviewToolItem.exposedParameters) && this.timeoutMillis == agentToolPackagePreviewToolItem.timeoutMillis;
    }

    public final int hashCode() {
        // The string fields are chained with a multiplier of 31, then the parameter list is mixed
        // in. The timeout's hash is added last without a further multiply.
        return Long.hashCode(this.timeoutMillis) + BooleanLabelAppender.mixHash(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.toolName.hashCode() * 31, 31, this.displayName), 31, this.hostOperation), 31, this.sideEffectLabel), 31, this.dataClassLabel), 31, this.exposedParameters);
    }

    public final String toString() {
        // The text is built in field order across the helper calls, with each call continuing the
        // same builder. The result has the form AgentToolPackagePreviewToolItem(toolName=…, …,
        // timeoutMillis=…).
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackagePreviewToolItem(toolName=", this.toolName, ", displayName=", this.displayName, ", hostOperation=");
        StringBuilderUtils.appendPairs(builder, this.hostOperation, ", sideEffectLabel=", this.sideEffectLabel, ", dataClassLabel=");
        Utils.appendAllList(this.dataClassLabel, ", exposedParameters=", ", timeoutMillis=", builder, this.exposedParameters);
        return HashUtils.finishWithLong(this.timeoutMillis, ")", builder);
    }
}

/*
 * Immutable preview of a tool package. It holds an id, a display name, preformatted labels for
 * version, tool count, side effects, source, resources and size, and the list of its tools. Value
 * equality, hashing and text output cover all nine fields.
 */
package app.agent4;

import java.util.ArrayList;
import runtime.Intrinsics;

public final class AgentToolPackagePreview {
    public final String packageId;
    public final String displayName;
    public final String versionLabel;
    public final String toolCountLabel;
    public final String sideEffectLabel;
    public final String sourceLabel;
    public final String resourceLabel;
    public final String sizeLabel;
    public final ArrayList tools;

    /**
     * Only resourceLabel and sizeLabel go through checkParameter; the other arguments are stored
     * as given, and the tools list is kept by reference.
     */
    public AgentToolPackagePreview(String packageId, String displayName, String versionLabel, String toolCountLabel, String sideEffectLabel, String sourceLabel, String resourceLabel, String sizeLabel, ArrayList tools) {
        Intrinsics.checkParameter("resourceLabel", resourceLabel);
        Intrinsics.checkParameter("sizeLabel", sizeLabel);
        this.packageId = packageId;
        this.displayName = displayName;
        this.versionLabel = versionLabel;
        this.toolCountLabel = toolCountLabel;
        this.sideEffectLabel = sideEffectLabel;
        this.sourceLabel = sourceLabel;
        this.resourceLabel = resourceLabel;
        this.sizeLabel = sizeLabel;
        this.tools = tools;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentToolPackagePreview)) {
            return false;
        }
        AgentToolPackagePreview agentToolPackagePreview = (AgentToolPackagePreview) other;
        // The first six strings and tools are compared by calling equals on this object's own
        // fields, so those must be non-null for the call to return. resourceLabel and sizeLabel go
        // through Intrinsics.areEqual instead. tools matches only when both lists hold equal
        // elements in the same order.
        return this.packageId.equals(agentToolPackagePreview.packageId) && this.displayName.equals(agentToolPackagePreview.displayName) && this.versionLabel.equals(agentToolPackagePreview.versionLabel) && this.toolCountLabel.equals(agentToolPackagePreview.toolCountLabel) && this.sideEffectLabel.equals(agentToolPackagePreview.sideEffectLabel) && this.sourceLabel.equals(agentToolPackagePreview.sourceLabel) && Intrinsics.areEqual(this.resourceLabel, agentToolPackagePreview.resourceLabel) && Intrinsics.areEqual(this.sizeLabel, agentToolPackagePreview.sizeLabel) && this.tools.equals(agentToolPackagePreview.tools);
    }

    @Override
    public final int hashCode() {
        // The eight strings are folded with multiplier 31 starting from packageId. The tools list
        // hash is then added unscaled at the end.
        return this.tools.hashCode() + hashing.HashUtils.combine(hashing.HashUtils.combine(hashing.HashUtils.combine(hashing.HashUtils.combine(hashing.HashUtils.combine(hashing.HashUtils.combine(hashing.HashUtils.combine(this.packageId.hashCode() * 31, 31, this.displayName), 31, this.versionLabel), 31, this.toolCountLabel), 31, this.sideEffectLabel), 31, this.sourceLabel), 31, this.resourceLabel), 31, this.sizeLabel);
    }

    @Override
    public final String toString() {
        // Output is labelled AgentToolPackagePreviewUi and ends with the tools list's own
        // toString.
        StringBuilder builder = hashing.HashUtils.builder("AgentToolPackagePreviewUi(packageId=", this.packageId, ", displayName=", this.displayName, ", versionLabel=");
        pointer.icon.StringBuilderUtils.appendPair(builder, this.versionLabel, ", toolCountLabel=", this.toolCountLabel, ", sideEffectLabel=");
        pointer.icon.StringBuilderUtils.appendPair(builder, this.sideEffectLabel, ", sourceLabel=", this.sourceLabel, ", resourceLabel=");
        pointer.icon.StringBuilderUtils.appendPair(builder, this.resourceLabel, ", sizeLabel=", this.sizeLabel, ", tools=");
        builder.append(this.tools);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable set of display strings for one tool in a package preview. equals, hashCode and
 * toString all visit the seven fields in declaration order.
 */
package app.agent4;

import ee.Intrinsics;

public final class ToolPackagePreviewUi {
    public final String toolName;
    public final String displayName;
    public final String hostOperation;
    public final String sideEffectLabel;
    public final String dataClassLabel;
    public final String parametersLabel;
    public final String timeoutLabel;

    /**
     * All seven values are stored as given, with no checks.
     */
    public ToolPackagePreviewUi(String toolName, String displayName, String hostOperation, String sideEffectLabel,
            String dataClassLabel, String parametersLabel, String timeoutLabel) {
        this.toolName = toolName;
        this.displayName = displayName;
        this.hostOperation = hostOperation;
        this.sideEffectLabel = sideEffectLabel;
        this.dataClassLabel = dataClassLabel;
        this.parametersLabel = parametersLabel;
        this.timeoutLabel = timeoutLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolPackagePreviewUi)) {
            return false;
        }
        ToolPackagePreviewUi preview = (ToolPackagePreviewUi) other;
        // The fields are compared in declaration order, and the first mismatch returns false
        // without checking the rest.
        if (!Intrinsics.areEqual(toolName, preview.toolName)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, preview.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(hostOperation, preview.hostOperation)) {
            return false;
        }
        if (!Intrinsics.areEqual(sideEffectLabel, preview.sideEffectLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(dataClassLabel, preview.dataClassLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(parametersLabel, preview.parametersLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeoutLabel, preview.timeoutLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven hashes as ((h1 * 31 + h2) * 31 + ...) * 31 + h7; for example, if only
        // toolName has hash 1 and the others 0, the result is 31^6 = 887503681, and larger sums
        // wrap on int overflow as Java defines.
        int result = toolName.hashCode() * 31;
        result = (result + displayName.hashCode()) * 31;
        result = (result + hostOperation.hashCode()) * 31;
        result = (result + sideEffectLabel.hashCode()) * 31;
        result = (result + dataClassLabel.hashCode()) * 31;
        result = (result + parametersLabel.hashCode()) * 31;
        return timeoutLabel.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form is labelled AgentToolPackagePreviewToolUi, not with the class name.
        return "AgentToolPackagePreviewToolUi(toolName=" + toolName + ", displayName=" + displayName
                + ", hostOperation=" + hostOperation + ", sideEffectLabel=" + sideEffectLabel
                + ", dataClassLabel=" + dataClassLabel + ", parametersLabel=" + parametersLabel
                + ", timeoutLabel=" + timeoutLabel + ")";
    }
}

/*
 * Holds three CanonicalParameterSet groups (loadBound, hotExecution, modelBehavior) together with
 * a generationJson string and lists of quarantined overrides and warnings; equality and hashing
 * cover all six fields.
 */
package app.inference;

import java.util.List;

public final class RuntimeParameterPartition {
    public final String generationJson;
    public final CanonicalParameterSet hotExecution;
    public final CanonicalParameterSet loadBound;
    public final CanonicalParameterSet modelBehavior;
    public final List quarantinedOverrides;
    public final List warnings;

    /**
     * Lists are stored by reference, not copied, so later changes to the caller's lists show
     * through here and alter the results of equals and hashCode.
     */
    public RuntimeParameterPartition(CanonicalParameterSet loadBound, CanonicalParameterSet hotExecution, CanonicalParameterSet modelBehavior, String generationJson, List quarantinedOverrides, List warnings) {
        this.loadBound = loadBound;
        this.hotExecution = hotExecution;
        this.modelBehavior = modelBehavior;
        this.generationJson = generationJson;
        this.quarantinedOverrides = quarantinedOverrides;
        this.warnings = warnings;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeParameterPartition)) {
            return false;
        }
        RuntimeParameterPartition runtimeParameterPartition = (RuntimeParameterPartition) other;
        return ee.l_2.e(this.loadBound, runtimeParameterPartition.loadBound) && ee.l_2.e(this.hotExecution, runtimeParameterPartition.hotExecution) && ee.l_2.e(this.modelBehavior, runtimeParameterPartition.modelBehavior) && ee.l_2.e(this.generationJson, runtimeParameterPartition.generationJson) && ee.l_2.e(this.quarantinedOverrides, runtimeParameterPartition.quarantinedOverrides) && ee.l_2.e(this.warnings, runtimeParameterPartition.warnings);
    }

    public final int hashCode() {
        // Folds loadBound, hotExecution and modelBehavior by their encodedValues, then
        // generationJson and quarantinedOverrides, adding warnings last. The three sets and
        // warnings are dereferenced, so they must be non-null for hashing, while equals compares
        // them through ee.l_2.e.
        return this.warnings.hashCode() + app.format.BooleanLabelAppender.combineList(app.common.HashUtils.combineString(app.common.HashUtils.combineObject(app.common.HashUtils.combineObject(this.loadBound.encodedValues.hashCode() * 31, 31, this.hotExecution.encodedValues), 31, this.modelBehavior.encodedValues), 31, this.generationJson), 31, this.quarantinedOverrides);
    }

    public final String toString() {
        return "RuntimeParameterPartition(loadBound=" + this.loadBound + ", hotExecution=" + this.hotExecution + ", modelBehavior=" + this.modelBehavior + ", generationJson=" + this.generationJson + ", quarantinedOverrides=" + this.quarantinedOverrides + ", warnings=" + this.warnings + ")";
    }
}

/*
 * Holds the outcome of resolving model load parameters as one value object: the requested
 * load-bound state, the resolved signature, the execution profile, a map of where each field came
 * from, warnings, a reload flag, and lists of rejected and quarantined overrides. The constructor
 * stores every argument as given, without copying, so later changes a caller makes to the map or
 * lists show through this object. Equality, hashing and the text form each cover all eight fields.
 */
package app.inference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ee.Intrinsics;
import hashing.HashAccumulator;
import hashmix.BooleanHashing;

/**
 * Eight fields, all final and public; the collection fields are raw types, so their element types
 * are not enforced here.
 */
public final class ParameterResolution {
    public final LoadBoundState requested;
    public final ResolvedLoadSignature resolved;
    public final ExecutionProfile profile;
    public final LinkedHashMap sourceByField;
    public final ArrayList warnings;
    public final List quarantinedOverrides;
    public final boolean reloadRequired;
    public final ArrayList rejectedOverrides;

    /**
     * The argument order differs from the field order: reloadRequired comes before
     * rejectedOverrides, and quarantinedOverrides comes last.
     */
    public ParameterResolution(LoadBoundState requested, ResolvedLoadSignature resolved, ExecutionProfile profile, LinkedHashMap sourceByField, ArrayList warnings, boolean reloadRequired, ArrayList rejectedOverrides, List quarantinedOverrides) {
        Intrinsics.i("requested", requested);
        Intrinsics.i("resolved", resolved);
        this.requested = requested;
        this.resolved = resolved;
        this.profile = profile;
        this.sourceByField = sourceByField;
        this.warnings = warnings;
        this.reloadRequired = reloadRequired;
        this.rejectedOverrides = rejectedOverrides;
        this.quarantinedOverrides = quarantinedOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParameterResolution) {
                ParameterResolution parameterResolution = (ParameterResolution) obj;
                // Only requested and resolved go through Intrinsics.areEqual; the other fields are
                // compared by calling equals on this object's own field, so a null profile or
                // collection here throws NullPointerException instead of returning false.
                if (Intrinsics.areEqual(this.requested, parameterResolution.requested) && Intrinsics.areEqual(this.resolved, parameterResolution.resolved) && this.profile.equals(parameterResolution.profile) && this.sourceByField.equals(parameterResolution.sourceByField) && this.warnings.equals(parameterResolution.warnings) && this.reloadRequired == parameterResolution.reloadRequired && this.rejectedOverrides.equals(parameterResolution.rejectedOverrides) && this.quarantinedOverrides.equals(parameterResolution.quarantinedOverrides)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 before each step, so objects that are equal under equals get the same hash; every
        // field's hashCode is called directly, so a null field throws.
        return this.quarantinedOverrides.hashCode() + HashAccumulator.accumulate(this.rejectedOverrides, BooleanHashing.accumulate(HashAccumulator.accumulate(this.warnings, (this.sourceByField.hashCode() + ((this.profile.hashCode() + ((this.resolved.hashCode() + (this.requested.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31, this.reloadRequired), 31);
    }

    @Override
    public final String toString() {
        // Prints every field in name=value form, in the same order as equals.
        return "ParameterResolution(requested=" + this.requested + ", resolved=" + this.resolved + ", profile=" + this.profile + ", sourceByField=" + this.sourceByField + ", warnings=" + this.warnings + ", reloadRequired=" + this.reloadRequired + ", rejectedOverrides=" + this.rejectedOverrides + ", quarantinedOverrides=" + this.quarantinedOverrides + ')';
    }
}

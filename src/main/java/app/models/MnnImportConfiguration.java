/*
 * Immutable value that holds a root JSON object, an optional model JSON object, a model path and a
 * base prefix, with field-wise equals, a matching hashCode and a toString that lists all four.
 */
package app.models;

import app.jvm.Intrinsics;

import app.runtime3.StringFormatter;

import org.json.JSONObject;

import app.util2.HashUtils;

public final class MnnImportConfiguration {
    public final JSONObject root;
    /**
     * May be null, and hashCode maps null to 0. Root and basePrefix, by contrast, are dereferenced
     * in hashCode without any null check.
     */
    public final JSONObject model;
    public final String modelPath;
    public final String basePrefix;

    public MnnImportConfiguration(JSONObject root, JSONObject model, String modelPath, String basePrefix) {
        this.root = root;
        this.model = model;
        this.modelPath = modelPath;
        this.basePrefix = basePrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnnImportConfiguration)) {
            return false;
        }
        MnnImportConfiguration other = (MnnImportConfiguration) obj;
        if (!Intrinsics.areEqual(this.root, other.root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelPath, other.modelPath)) {
            return false;
        }
        if (Intrinsics.areEqual(this.basePrefix, other.basePrefix)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the usual chain with a multiplier of 31: root first, then model, then modelPath
        // folded in by HashUtils.mixHash, and basePrefix added last. Equal objects therefore hash
        // alike.
        int rootHash = this.root.hashCode() * 31;
        JSONObject model = this.model;
        return this.basePrefix.hashCode() + HashUtils.mixHash((rootHash + (model == null ? 0 : model.hashCode())) * 31, 31, this.modelPath);
    }

    @Override
    public final String toString() {
        JSONObject root = this.root;
        JSONObject model = this.model;
        String modelPath = this.modelPath;
        StringBuilder sb = new StringBuilder("MnnImportConfiguration(root=");
        sb.append(root);
        sb.append(", model=");
        sb.append(model);
        sb.append(", modelPath=");
        // StringFormatter.appendTail appends modelPath and the remaining pieces to finish the
        // text.
        return StringFormatter.appendTail(sb, modelPath, ", basePrefix=", this.basePrefix, ")");
    }
}

package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * A textual inversion selection for one model run: the bindings chosen for it (each a
 * TextualInversionBinding of artifact, model and tokenizer fingerprints, profile and runtime).
 * Worked out from ArtifactValidation.validateTextualInversion (reads bindings and their runtime and
 * artifact format), TextualInversionLease (holds it as its selection) and ProgressCallback (reads
 * the selections by artifact id and compares the native conditioning evidence with fingerprint()).
 * selections is the other name callers read the bindings under.
 */
public final class ModelVersion {
    public final ArrayList bindings;
    /** Other name of bindings. */
    public final ArrayList selections;
    /** The binding this selection replaces (its previous entries are verified before a commit); null when none. */
    public final InversionBinding binding;

    public ModelVersion(List bindings) {
        this(bindings, null);
    }

    public ModelVersion(List bindings, InversionBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindings, "bindings");
        this.bindings = new ArrayList(bindings);
        this.selections = this.bindings;
        this.binding = binding;
    }

    /**
     * The SHA-256 hex of the bindings' keys in order, led by a version tag and joined with the ASCII
     * unit separator, as TextualInversionBinding.bindingKey joins its parts. Native conditioning
     * reports this value as its evidence once it has consumed the selection.
     */
    public final String fingerprint() {
        StringBuilder joined = new StringBuilder("textual-inversion-selection-v1");
        for (Object binding : this.bindings) {
            joined.append('\u001f').append(((TextualInversionBinding) binding).bindingKey());
        }
        return ArtifactValidation.sha256Hex(joined.toString());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelVersion)) {
            return false;
        }
        return this.bindings.equals(((ModelVersion) obj).bindings);
    }

    public final int hashCode() {
        return this.bindings.hashCode();
    }

    public final String toString() {
        return "ModelVersion(bindings=" + this.bindings + ")";
    }
}

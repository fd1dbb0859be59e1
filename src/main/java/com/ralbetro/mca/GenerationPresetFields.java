/*
 * Carries a MainUiState snapshot together with the generation preset list, the active
 * GenerationParams and a status message that may be null. copy builds a new instance that always
 * keeps the source's snapshot and takes the preset list and status message from its arguments. It
 * also takes params from its arguments unless the mask asks for the source's params. All four
 * fields take part in equals, hashCode and toString.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.inference.GenerationParams;
import java.util.List;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class GenerationPresetFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List generationPresets;
    public final GenerationParams params;
    public final String statusMessage;

    public GenerationPresetFields(final MainUiState snapshot, final List generationPresets, final GenerationParams params, final String statusMessage) {
        l_2.i("snapshot", snapshot);
        l_2.i("generationPresets", generationPresets);
        l_2.i("params", params);
        this.snapshot = snapshot;
        this.generationPresets = generationPresets;
        this.params = params;
        this.statusMessage = statusMessage;
    }

    // Bit 4 of n keeps the source's params instead of the given ones.
    public static GenerationPresetFields copy(final GenerationPresetFields generationPresetFields, final List list, final GenerationParams generationParams, final String statusMessage, final int n) {
        // Unlike params, the preset list and the status message are never read from the source, so
        // callers must pass the current values to keep them.
        final List list2 = list;
        MainUiState mainUiState = generationPresetFields.snapshot;
        GenerationParams params;
        if ((n & 0x4) != 0x0) {
            params = generationPresetFields.params;
        } else {
            params = generationParams;
        }
        generationPresetFields.getClass();
        // The chosen values are passed to l_2.i here and again inside the constructor.
        l_2.i("snapshot", mainUiState);
        l_2.i("generationPresets", list2);
        l_2.i("params", params);
        return new GenerationPresetFields(mainUiState, list2, params, statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationPresetFields)) {
            return false;
        }
        final GenerationPresetFields generationPresetFields = (GenerationPresetFields) o;
        return l_2.e(this.snapshot, generationPresetFields.snapshot) && l_2.e(this.generationPresets, generationPresetFields.generationPresets) && l_2.e(this.params, generationPresetFields.params) && l_2.e(this.statusMessage, generationPresetFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        // Mixes the preset list into the snapshot hash, adds the params hash, multiplies by 31 and
        // then adds the status hash. For example, a null statusMessage leaves (b + params hash) *
        // 31 + 0.
        final int b = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.generationPresets);
        final int hashCode = this.params.hashCode();
        final String statusMessage = this.statusMessage;
        final int statusHash;
        if (statusMessage == null) {
            statusHash = 0;
        } else {
            statusHash = statusMessage.hashCode();
        }
        return ((b + hashCode) * 31) + statusHash;
    }

    @Override
    public final String toString() {
        final StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("GenerationPresetFields(snapshot=", this.snapshot, ", generationPresets=", this.generationPresets, ", params=");
        buildStringSequence.append(this.params);
        buildStringSequence.append(", statusMessage=");
        buildStringSequence.append(this.statusMessage);
        buildStringSequence.append(")");
        return buildStringSequence.toString();
    }
}

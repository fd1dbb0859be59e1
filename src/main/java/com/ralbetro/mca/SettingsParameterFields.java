/*
 * Immutable holder pairing a MainUiState snapshot with GenerationParams, an assistants list, a
 * reload-required flag and an optional status message. It hands the snapshot out through
 * SettingsSnapshotSource. currentSnapshot and getSnapshot both return the same stored field.
 * equals and hashCode cover all five fields.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;
import app.metadata.MetadataUtils;
import helpers.HashUtils;
import java.util.List;
import support.BooleanLabelAppender;

public final class SettingsParameterFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final GenerationParams params;
    public final List assistants;
    public final boolean reloadRequired;
    public final String statusMessage;

    /**
     * snapshot, params and assistants go to ee.l_2.i, but the status message str does not and may
     * be null; hashCode handles that case.
     */
    public SettingsParameterFields(MainUiState snapshot, GenerationParams params, List assistants, boolean reloadRequired, String str) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("params", params);
        ee.l_2.i("assistants", assistants);
        this.snapshot = snapshot;
        this.params = params;
        this.assistants = assistants;
        this.reloadRequired = reloadRequired;
        this.statusMessage = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsParameterFields)) {
            return false;
        }
        SettingsParameterFields settingsParameterFields = (SettingsParameterFields) other;
        return ee.l_2.e(this.snapshot, settingsParameterFields.snapshot) && ee.l_2.e(this.params, settingsParameterFields.params) && ee.l_2.e(this.assistants, settingsParameterFields.assistants) && this.reloadRequired == settingsParameterFields.reloadRequired && ee.l_2.e(this.statusMessage, settingsParameterFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        // Starts from snapshot.hashCode() * 31 + params.hashCode(), multiplied by 31, then folds
        // in assistants and reloadRequired through the helpers. statusMessage is added last
        // without a multiply and counts as 0 when null.
        int iHashAddBoolean = HashUtils.hashAddBoolean(BooleanLabelAppender.hashAddList((this.params.hashCode() + (this.snapshot.hashCode() * 31)) * 31, 31, this.assistants), 31, this.reloadRequired);
        String str = this.statusMessage;
        return iHashAddBoolean + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsParameterFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", assistants=");
        sb.append(this.assistants);
        sb.append(", reloadRequired=");
        sb.append(this.reloadRequired);
        sb.append(", statusMessage=");
        return MetadataUtils.appendTwo(sb, this.statusMessage, ")");
    }

    /** getSnapshot under the name StateUpdateLambda reads the loaded model through. */
    public final MainUiState currentSnapshot() {
        return getSnapshot();
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }
}

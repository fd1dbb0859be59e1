/*
 * Immutable holder that pairs a MainUiState snapshot with a model list, an optional loaded model
 * id, chat sessions and assistants. It exposes the snapshot through LocalImageStateSource.
 * Equality compares all five fields, and hashing folds them in declaration order, so both change
 * together whenever a field is added or reordered.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ModelIdentityFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List models;
    /**
     * The only field with no ee.l_2.i call in the constructor. It may be null, and hashCode maps
     * null to 0.
     */
    public final String loadedModelId;
    public final List chatSessions;
    public final List assistants;

    public ModelIdentityFields(MainUiState snapshot, List models, String str, List chatSessions, List assistants) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("models", models);
        ee.l_2.i("chatSessions", chatSessions);
        ee.l_2.i("assistants", assistants);
        this.snapshot = snapshot;
        this.models = models;
        this.loadedModelId = str;
        this.chatSessions = chatSessions;
        this.assistants = assistants;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelIdentityFields)) {
            return false;
        }
        ModelIdentityFields modelIdentityFields = (ModelIdentityFields) obj;
        return ee.l_2.e(this.snapshot, modelIdentityFields.snapshot) && ee.l_2.e(this.models, modelIdentityFields.models) && ee.l_2.e(this.loadedModelId, modelIdentityFields.loadedModelId) && ee.l_2.e(this.chatSessions, modelIdentityFields.chatSessions) && ee.l_2.e(this.assistants, modelIdentityFields.assistants);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factors of 31, and assistants' hash is added
        // last. Reordering these calls changes every hash value, but equality is unaffected.
        int iD = vk.x_2.b(this.snapshot.hashCode() * 31, 31, this.models);
        String str = this.loadedModelId;
        return this.assistants.hashCode() + vk.x_2.b((iD + (str == null ? 0 : str.hashCode())) * 31, 31, this.chatSessions);
    }

    @Override
    public final String toString() {
        // The label pieces are passed in field order, so the text lists snapshot, models,
        // loadedModelId, chatSessions and assistants in that sequence.
        StringBuilder sbBuildStringSequence = cf.a_2.t("ModelIdentityFields(snapshot=", this.snapshot, ", models=", this.models, ", loadedModelId=");
        j9.g.u(this.loadedModelId, ", chatSessions=", ", assistants=", sbBuildStringSequence, this.chatSessions);
        return j9.g.j(sbBuildStringSequence, this.assistants, ")");
    }
}

/*
 * Holds one model configuration as a result value. Equality, hashing and the printed form all come
 * from that single final field.
 */
package com.ralbetro.mca;

import app.models.ModelConfig;
import support.Checks;

public final class Chat implements ResultMarker {
    public final ModelConfig model;

    public Chat(ModelConfig modelConfig) {
        this.model = modelConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof already limits matches to Chat itself.
        if (!(obj instanceof Chat)) {
            return false;
        }
        return Checks.areEqual(this.model, ((Chat) obj).model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Chat(model=" + this.model + ")";
    }
}

/*
 * A ResultMarker naming a ModelConfig to reload. The reload flag is fixed, so equality and hashing
 * depend on the model alone.
 */
package com.ralbetro.mca;

import app.models.ModelConfig;

public final class VisionProjector implements ResultMarker {
    public final ModelConfig model;

    public VisionProjector(ModelConfig modelConfig) {
        this.model = modelConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VisionProjector) && this.model.equals(((VisionProjector) obj).model);
    }

    /**
     * The Boolean.TRUE term matches the shouldReload=true shown by toString and adds the same
     * amount for every instance.
     */
    public final int hashCode() {
        int hashCode = this.model.hashCode() * 31;
        Boolean bool = Boolean.TRUE;
        return bool.hashCode() + hashCode;
    }

    public final String toString() {
        return "VisionProjector(model=" + this.model + ", shouldReload=true)";
    }
}

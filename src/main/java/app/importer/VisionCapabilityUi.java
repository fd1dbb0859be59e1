/*
 * Immutable value describing a vision capability for display: a label, a detail text and a ready
 * flag, with equality, hashing and toString covering all three fields.
 */
package app.importer;

import app.tasks.Formatter;
import util.HashUtils;

public final class VisionCapabilityUi {
    public final String detail;
    public final String label;
    public final boolean ready;

    public VisionCapabilityUi(String str, String str2, boolean z) {
        this.label = str;
        this.detail = str2;
        this.ready = z;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getReady() {
        return this.ready;
    }

    @Override
    public final int hashCode() {
        // The hash is built from label, then detail, then ready, the same fields equals compares,
        // so equal instances hash alike; label and detail must be non-null or this throws.
        return Boolean.hashCode(this.ready) + HashUtils.hashWith(this.label.hashCode() * 31, 31, this.detail);
    }

    @Override
    public final String toString() {
        // Renders as VisionCapabilityUi(label=..., detail=..., ready=...).
        return Formatter.finish(")", HashUtils.builderOf("VisionCapabilityUi(label=", this.label, ", detail=", this.detail, ", ready="), this.ready);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisionCapabilityUi)) {
            return false;
        }
        VisionCapabilityUi visionCapabilityUi = (VisionCapabilityUi) obj;
        return this.label.equals(visionCapabilityUi.label) && this.detail.equals(visionCapabilityUi.detail) && this.ready == visionCapabilityUi.ready;
    }
}

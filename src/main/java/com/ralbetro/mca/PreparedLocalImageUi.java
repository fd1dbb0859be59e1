/*
 * Immutable UI value holding a local image capabilities snapshot with readiness and label texts;
 * equals, hashCode and toString use all three fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import ee.Intrinsics;

public final class PreparedLocalImageUi {
    public final LocalImageUiCapabilitiesSnapshot capabilities;
    public final String readiness;
    public final String label;

    /**
     * No argument is checked; capabilities and readiness may be null, and hashCode treats them as
     * 0.
     */
    public PreparedLocalImageUi(LocalImageUiCapabilitiesSnapshot capabilitiesSnapshot, String readinessText, String labelText) {
        capabilities = capabilitiesSnapshot;
        readiness = readinessText;
        label = labelText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedLocalImageUi)) {
            return false;
        }
        // Fields are compared in order with areEqual, so two null readiness values count as equal.
        PreparedLocalImageUi other = (PreparedLocalImageUi) obj;
        if (!Intrinsics.areEqual(this.capabilities, other.capabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readiness, other.readiness)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        LocalImageUiCapabilitiesSnapshot localImageUiCapabilitiesSnapshot = this.capabilities;
        // Builds ((capabilitiesHash * 31) + readinessHash) * 31 + label.hashCode(), with 0
        // standing for a null capabilities or readiness.
        int hashCode = (localImageUiCapabilitiesSnapshot == null ? 0 : localImageUiCapabilitiesSnapshot.hashCode()) * 31;
        String str = this.readiness;
        return this.label.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreparedLocalImageUi(capabilities=");
        builder.append(this.capabilities);
        builder.append(", readiness=");
        builder.append(this.readiness);
        builder.append(", label=");
        // Ends the text with the label and a closing parenthesis.
        return MetadataUtils.appendTwo(builder, this.label, ")");
    }
}

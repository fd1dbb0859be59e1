/*
 * Value holder pairing a ToolType preview mode with an integer default preview interval; equality,
 * hashing and the text form are built from both fields.
 */
package com.ralbetro.mca;

import app.chat3.ToolType;

public final class ImagePreviewTopology {
    public final ToolType previewMode;
    public final int defaultPreviewInterval;

    public ImagePreviewTopology(ToolType previewMode, int defaultPreviewInterval) {
        this.previewMode = previewMode;
        this.defaultPreviewInterval = defaultPreviewInterval;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagePreviewTopology)) return false;
        final ImagePreviewTopology next = (ImagePreviewTopology) other;
        // previewMode is compared by reference with != rather than equals, and either mismatch
        // ends the check.
        if (this.previewMode != next.previewMode) return false;
        if (this.defaultPreviewInterval != next.defaultPreviewInterval) return false;
        return true;
    }

    public final int hashCode() {
        final ToolType hashCode = this.previewMode;
        // A null previewMode hashes as 0, so a null mode with interval 5 gives 5; otherwise the
        // mode's hash is multiplied by 31 and the interval is added.
        return Integer.hashCode(this.defaultPreviewInterval) + (((hashCode == null) ? 0 : hashCode.hashCode()) * 31);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("LocalImageUiPreviewTopology(previewMode=");
        sb.append(this.previewMode);
        sb.append(", defaultPreviewInterval=");
        sb.append(this.defaultPreviewInterval);
        sb.append(")");
        return sb.toString();
    }
}

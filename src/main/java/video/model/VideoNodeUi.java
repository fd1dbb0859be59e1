/*
 * Holds a node's editor layout: optional x and y positions, a collapsed flag and an optional
 * label. All four fields take part in equality, hashing and text output. Null positions and a null
 * label are treated as values, not errors.
 */
package video.model;

import ee.l_2;
import common.HashUtils;
import app.metadata.MetadataUtils;

public final class VideoNodeUi {
    public final boolean collapsed;
    public final String label;
    public final Float positionX;
    public final Float positionY;

    public VideoNodeUi(Float f, Float f2, int i) {
        // Mask bit 1 sets positionX to null and bit 2 sets positionY to null, whatever was passed.
        // collapsed is always false and label always null, so mask 2 with (10f, 20f) gives x 10
        // and y null.
        this((i & 1) != 0 ? null : f, (i & 2) != 0 ? null : f2, false, (String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoNodeUi)) {
            return false;
        }
        VideoNodeUi videoNodeUi = (VideoNodeUi) obj;
        // Compares positions first, then the flag, then the label.
        if (!l_2.e(this.positionX, videoNodeUi.positionX)) {
            return false;
        }
        if (!l_2.e(this.positionY, videoNodeUi.positionY)) {
            return false;
        }
        if (this.collapsed != videoNodeUi.collapsed) {
            return false;
        }
        if (!l_2.e(this.label, videoNodeUi.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Float f = this.positionX;
        int i2 = 0;
        // A null position, and below a null label, adds 0, so two null fields hash alike.
        if (f == null) {
            i = 0;
        } else {
            i = f.hashCode();
        }
        int i3 = i * 31;
        Float f2 = this.positionY;
        if (f2 != null) {
            i2 = f2.hashCode();
        }
        // The collapsed flag is mixed in after both positions and before the label.
        int e = HashUtils.mixBoolean((i3 + i2) * 31, 31, this.collapsed);
        String str = this.label;
        return e + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoNodeUi(positionX=");
        sb.append(this.positionX);
        sb.append(", positionY=");
        sb.append(this.positionY);
        sb.append(", collapsed=");
        return MetadataUtils.appendBoolAndStrings(", label=", this.label, ")", sb, this.collapsed);
    }

    public VideoNodeUi(Float f, Float f2, boolean z, String str) {
        this.positionX = f;
        this.positionY = f2;
        this.collapsed = z;
        this.label = str;
    }
}

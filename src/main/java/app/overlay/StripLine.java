/*
 * Immutable value for one strip line holding its text and two flags, with equality and hashing
 * over all three fields. The constructor passes text to ee.l_2.i, labelled "text", before storing
 * it.
 */
package app.overlay;

import app.tasks.Formatter;
import app.util.HashUtils;

public final class StripLine {

    public final String text;

    public final boolean tool;

    public final boolean active;

    public StripLine(String text, boolean tool, boolean active) {
        ee.l_2.i("text", text);
        this.text = text;
        this.tool = tool;
        this.active = active;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StripLine) {
                StripLine other = (StripLine) obj;
                // Text is compared with ee.l_2.e, and the two flags are compared directly.
                if (ee.l_2.e(this.text, other.text) && this.tool == other.tool && this.active == other.active)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds text, then tool, then active using multiplier 31, matching the field
        // order that equals checks.
        return Boolean.hashCode(this.active) + HashUtils.mixBoolean(this.text.hashCode() * 31, 31, this.tool);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshOverlayStripLine(text=");
        sb.append(this.text);
        sb.append(", tool=");
        sb.append(this.tool);
        sb.append(", active=");
        // The output starts with the "DshOverlayStripLine(" label and ends with the active flag
        // and ")".
        return Formatter.finish(")", sb, this.active);
    }
}

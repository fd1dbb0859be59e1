/*
 * Immutable label and value pair with equals, hashCode and toString built from both fields.
 */
package app.ui2;

import app.tasks.Formatter;
import ee.l_2;

public final class PresetParameterSegment {
    public final String label;
    public final String value;

    public PresetParameterSegment(String label, String value) {
        // Only value is checked here. hashCode also calls label.hashCode(), so callers must pass a
        // non-null label as well.
        l_2.i("value", value);
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetParameterSegment)) {
            return false;
        }
        PresetParameterSegment that = (PresetParameterSegment) other;
        if (!l_2.e(this.label, that.label)) {
            return false;
        }
        if (!l_2.e(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: label "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        int hashCode = this.label.hashCode() * 31;
        return this.value.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return Formatter.concat("PresetParameterSegment(label=", this.label, ", value=", this.value, ")");
    }
}

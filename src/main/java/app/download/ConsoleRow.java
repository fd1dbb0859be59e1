/*
 * Immutable row of a label, a value and a MessageSeverity tone. Equality and hashing cover all
 * three fields, and the two-argument constructor defaults the tone to NEUTRAL.
 */
package app.download;

import ee.Intrinsics;
import l.HashUtils;

/**
 * 结构化维护行。
 */
public final class ConsoleRow {
    public final String label;
    public final String value;
    public final MessageSeverity tone;

    public ConsoleRow(String label, String value, MessageSeverity tone) {
        Intrinsics.i("label", label);
        Intrinsics.i("value", value);
        this.label = label;
        this.value = value;
        this.tone = tone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleRow)) return false;
        ConsoleRow row = (ConsoleRow) other;
        if (!Intrinsics.e(this.label, row.label)) return false;
        if (!Intrinsics.e(this.value, row.value)) return false;
        // The tone is compared by reference with ==.
        return this.tone == row.tone;
    }

    @Override
    public int hashCode() {
        // A null tone passes the constructor but makes hashCode throw NullPointerException.
        return this.tone.hashCode() + HashUtils.hashString(this.label.hashCode() * 31, 31, this.value);
    }

    @Override
    public String toString() {
        return HashUtils.buildFields("DshConsoleRow(label=", this.label, ", value=", this.value, ", tone=").append(this.tone).append(")").toString();
    }

    /**
     * Delegating here means rows built without a tone still carry a non-null one, which hashCode
     * needs.
     */
    public ConsoleRow(String str, String str2) {
        this(str, str2, MessageSeverity.NEUTRAL);
    }
}

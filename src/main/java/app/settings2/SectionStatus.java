/*
 * Immutable label-and-tone value with value equality: two instances are equal when their labels
 * match through Equality.areEqual and their tones are the same reference.
 */
package app.settings2;

import lang.Equality;

public final class SectionStatus {
    public final String label;
    public final StatusTone tone;

    public SectionStatus(String label, StatusTone tone) {
        this.label = label;
        this.tone = tone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionStatus)) {
            return false;
        } else {
            SectionStatus that = (SectionStatus) other;
            if (!Equality.areEqual(this.label, that.label)) {
                return false;
            } else {
                return this.tone == that.tone;
            }
        }
    }

    @Override
    public int hashCode() {
        // Both label and tone are dereferenced, so hashing throws NullPointerException if either
        // is null; the result is label.hashCode() * 31 + tone.hashCode().
        int result = this.label.hashCode();
        return result * 31 + this.tone.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsSectionStatus(label=" + this.label + ", tone=" + this.tone + ")";
    }
}

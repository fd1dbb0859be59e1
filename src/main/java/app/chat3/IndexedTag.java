/*
 * Value object pairing a Tag with its normalized text, a translation that may be null, and an
 * ordinal. Equality compares all four fields, and hashCode and toString use the same four.
 */
package app.chat3;

import util.HashUtils;

/** A tag record with its normalized form, optional translation and ordinal. */
public final class IndexedTag {
    public final Tag record;
    public final String normalizedTag;
    public final String translation;
    public final int ordinal;

    public IndexedTag(Tag record, String normalizedTag, String translation, int ordinal) {
        this.record = record;
        this.normalizedTag = normalizedTag;
        this.translation = translation;
        this.ordinal = ordinal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedTag)) {
            return false;
        }
        IndexedTag other = (IndexedTag) o;
        if (!ee.l_2.e(record, other.record)) {
            return false;
        }
        if (!ee.l_2.e(normalizedTag, other.normalizedTag)) {
            return false;
        }
        if (!ee.l_2.e(translation, other.translation)) {
            return false;
        }
        // Two entries with equal record and text but different ordinals are unequal.
        return ordinal == other.ordinal;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: record, then normalizedTag through addStringHash, then
        // translation counted as 0 when null, then the ordinal added last.
        int hash = HashUtils.addStringHash(record.hashCode() * 31, 31, normalizedTag);
        String translation = this.translation;
        int i = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        return Integer.hashCode(this.ordinal) + i;
    }

    @Override
    public final String toString() {
        // The builder already holding record, normalizedTag and the translation label is handed to
        // appendFields, along with ordinal, translation and the remaining separators.
        return HashUtils.appendFields(new StringBuilder("IndexedTag(record=").append(record).append(", normalizedTag=")
                .append(normalizedTag).append(", translation="), ordinal, translation, ", ordinal=", ")");
    }
}

package com.ralbetro.mca;

import je.j_2;

/**
 * Links one CanonicalTranslationAnchor to a range. Equality and hashing use both fields.
 */
public final class EntityOccurrence {

    public final CanonicalTranslationAnchor anchor;

    public final j_2 range;

    /**
     * The English word found at range (lowercased, as GenerationSupport.tokenize gives token values), which
     * SpatialRelations.findNearestMatch looks the token up by; null when the occurrence was built without it.
     * Not part of equality: it is read off range in the same text.
     */
    public final String text;

    public EntityOccurrence(CanonicalTranslationAnchor anchor, j_2 range) {
        this(anchor, range, null);
    }

    /** An occurrence with its word (DiffusionPromptSyntax.parseEntityOccurrences builds them so). */
    public EntityOccurrence(CanonicalTranslationAnchor anchor, j_2 range, String text) {
        // range is passed to the check together with its name before it is stored.
        ee.l_2.i("range", range);
        this.anchor = anchor;
        this.range = range;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityOccurrence)) {
            return false;
        }
        EntityOccurrence other = (EntityOccurrence) obj;
        if (!ee.l_2.e(this.anchor, other.anchor)) {
            return false;
        }
        if (!ee.l_2.e(this.range, other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls anchor.hashCode() directly, so an occurrence with a null anchor cannot be
        // hashed. The result is 31 times the anchor hash plus the range hash, for example 31 * 2 +
        // 5 = 67.
        int i = 31 * this.anchor.hashCode();
        return this.range.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The printed label is CanonicalEnglishEntityOccurrence, not the class name, so log
        // searches must use that text.
        return "CanonicalEnglishEntityOccurrence(anchor=" + this.anchor + ", range=" + this.range + ")";
    }
}

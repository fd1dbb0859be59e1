/*
 * Immutable value holding a label, a set of source strings, a set of target strings, two boolean
 * flags and an optional binding kind, compared by value. The constructor decodes the flags and the
 * binding kind from the bit mask `defaults`. equals checks the same six fields, in the same order,
 * that hashCode folds together with multiplier 31, so two anchors that are equal hash alike.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import ee.Intrinsics;
import java.util.Set;
import l.HashUtils;

public final class CanonicalTranslationAnchor implements Severity {
    public final boolean entity;
    public final BindingKind bindingKind;
    public final boolean negativeOperator;
    public final Set sources;
    public final Set targets;
    public final String label;
    /**
     * A set bit turns its value off. Bit 8 clears negativeOperator, bit 16 clears entity, and bit
     * 32 replaces the given binding kind with null. For example, defaults = 40 (8 + 32) gives
     * negativeOperator false, entity true and bindingKind null. With defaults = 0, both flags are
     * true and the argument is kept.
     */
    public CanonicalTranslationAnchor(String label, Set<String> sources, Set<String> targets, BindingKind bindingKind, int defaults) {
        boolean negativeOperator = (defaults & 8) == 0;
        boolean entity = (defaults & 16) == 0;
        bindingKind = (defaults & 32) != 0 ? null : bindingKind;
        this.label = label;
        this.sources = sources;
        this.targets = targets;
        this.negativeOperator = negativeOperator;
        this.entity = entity;
        this.bindingKind = bindingKind;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CanonicalTranslationAnchor)) {
            return false;
        }
        object = (CanonicalTranslationAnchor)object;
        if (!Intrinsics.e(this.label, ((CanonicalTranslationAnchor)object).label)) return false;
        if (!Intrinsics.e(this.sources, ((CanonicalTranslationAnchor)object).sources)) return false;
        if (!Intrinsics.e(this.targets, ((CanonicalTranslationAnchor)object).targets)) return false;
        if (this.negativeOperator != ((CanonicalTranslationAnchor)object).negativeOperator) return false;
        if (this.entity != ((CanonicalTranslationAnchor)object).entity) return false;
        // bindingKind is compared by identity rather than through Intrinsics.e like the other
        // reference fields.
        if (this.bindingKind != ((CanonicalTranslationAnchor)object).bindingKind) return false;
        return true;
    }

    public int hashCode() {
        // label's hashCode is called directly, so label must be non-null for hashing.
        int hash = this.label.hashCode() * 31;
        hash = Formatter.mixHash(this.sources, hash, 31);
        hash = HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(Formatter.mixHash(this.targets, hash, 31), 31, this.negativeOperator), 31, this.entity);
        BindingKind bindingKind = this.bindingKind;
        // A null binding kind adds 0, matching the null that a set bit 32 produces in the
        // constructor.
        return hash + (bindingKind == null ? 0 : bindingKind.hashCode());
    }

    public String toString() {
        return "CanonicalTranslationAnchor(label=" + this.label + ", sources=" + this.sources + ", targets=" + this.targets + ", negativeOperator=" + this.negativeOperator + ", entity=" + this.entity + ", bindingKind=" + this.bindingKind + ")";
    }
}

/*
 * Describes the result of reading an embedded character book: whether one was present, the
 * WorldBook or an error string, and a list of warnings. The second constructor takes a bitmask
 * that replaces the book or error with null and the warnings with w_2.a, so callers can leave
 * those arguments out.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;
import od.w_2;

public final class EmbeddedCharacterBookImportResult {
    public final boolean present;
    public final WorldBook book;
    public final String error;
    public final List warnings;

    /**
     * Only warnings is passed to l_2.i, so book and error may be null.
     */
    public EmbeddedCharacterBookImportResult(final boolean present, final WorldBook book, final String error, final List warnings) {
        l_2.i("warnings", warnings);
        this.present = present;
        this.book = book;
        this.error = error;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmbeddedCharacterBookImportResult)) {
            return false;
        }
        final EmbeddedCharacterBookImportResult embeddedCharacterBookImportResult = (EmbeddedCharacterBookImportResult) o;
        return this.present == embeddedCharacterBookImportResult.present && l_2.e(this.book, embeddedCharacterBookImportResult.book) && l_2.e(this.error, embeddedCharacterBookImportResult.error) && l_2.e(this.warnings, embeddedCharacterBookImportResult.warnings);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is multiplied by
        // 31 here.
        final int hashCode = (Boolean.hashCode(this.present) * 31);
        final WorldBook book = this.book;
        final int n = 0;
        int hashCode2;
        if (book == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = book.hashCode();
        }
        final String error = this.error;
        int hashCode3 = n;
        if (error != null) {
            hashCode3 = error.hashCode();
        }
        // A null book or a null error adds 0. Otherwise, each field is folded in with a multiply
        // by 31 before the next one is added.
        return ((hashCode + hashCode2) * 31 + hashCode3) * 31 + this.warnings.hashCode();
    }

    @Override
    public final String toString() {
        return "EmbeddedCharacterBookImportResult(present=" + this.present + ", book=" + this.book + ", error=" + this.error + ", warnings=" + this.warnings + ")";
    }

    // Bits of n mark the arguments that fall back to their defaults.
    public EmbeddedCharacterBookImportResult(final boolean b, final WorldBook book, final String s, final List list, final int n) {
        // For example, n = 0x6 nulls both book and error and keeps list. Bit 0x1 is never read, so
        // present always comes from b.
        this(b, (n & 0x2) != 0x0 ? null : book, (n & 0x4) != 0x0 ? null : s, (n & 0x8) != 0x0 ? w_2.a : list);
    }
}

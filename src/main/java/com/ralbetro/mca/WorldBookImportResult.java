/*
 * Holds the outcome of a world book import: a book, an error text, and a list of warnings. book
 * and error may be null and are handled as such in hashCode, while warnings must be given. A
 * second constructor lets callers omit any field through a bitmask.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WorldBookImportResult {
    public final WorldBook book;
    public final String error;
    public final List warnings;

    public WorldBookImportResult(WorldBook worldBook, String error, List warnings) {
        ee.l_2.i("warnings", warnings);
        this.book = worldBook;
        this.error = error;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBookImportResult)) {
            return false;
        }
        WorldBookImportResult worldBookImportResult = (WorldBookImportResult) obj;
        return ee.l_2.e(this.book, worldBookImportResult.book) && ee.l_2.e(this.error, worldBookImportResult.error) && ee.l_2.e(this.warnings, worldBookImportResult.warnings);
    }

    @Override
    public final int hashCode() {
        WorldBook worldBook = this.book;
        // Null fields add 0. With both book and error null, combined is 0 and the hash equals the
        // warnings list's hash.
        int bookHash = (worldBook == null ? 0 : worldBook.hashCode()) * 31;
        String error = this.error;
        int combined = (bookHash + (error != null ? error.hashCode() : 0)) * 31;
        return this.warnings.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorldBookImportResult(book=");
        sb.append(this.book);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", warnings=");
        return app.localapi.Utils.appendList(sb, this.warnings, ")");
    }

    // each set bit of defaults replaces the matching argument with its default value
    public WorldBookImportResult(WorldBook worldBook, String error, pd.b_2 warnings, int defaults) {
        this((defaults & 1) != 0 ? null : worldBook, (defaults & 2) != 0 ? null : error, (defaults & 4) != 0 ? od.w_2.a : warnings);
    }
}

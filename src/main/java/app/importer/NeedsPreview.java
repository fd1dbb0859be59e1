/*
 * Dispatcher outcome wrapping a single ContentImportPreview; equality, hashing and toString all
 * defer to that preview, so two instances holding equal previews compare and hash the same.
 */
package app.importer;

import com.ralbetro.mca.ContentImportPreview;

import app.internal.Intrinsics;

public final class NeedsPreview implements Dispatcher {
    public final ContentImportPreview preview;

    public NeedsPreview(ContentImportPreview contentImportPreview) {
        this.preview = contentImportPreview;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsPreview)) {
            return false;
        }
        NeedsPreview needsPreview = (NeedsPreview) other;
        return Intrinsics.areEqual(this.preview, needsPreview.preview);
    }

    public final int hashCode() {
        // Dereferences preview directly, so hashing needs a non-null preview, and the constructor
        // does not check for one.
        return this.preview.hashCode();
    }

    public final String toString() {
        return "NeedsPreview(preview=" + this.preview + ")";
    }
}

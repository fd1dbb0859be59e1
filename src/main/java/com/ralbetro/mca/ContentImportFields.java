/*
 * Holds the content-import part of the UI state: the shared MainUiState snapshot, an optional
 * import preview and a committing flag, exposed through LocalImageStateSource. copy$default
 * derives a new instance from an old one. It always carries the snapshot over and takes the
 * preview and the flag either from its arguments or from the source, as the mask says. Equality,
 * hashing and toString cover all three fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.tasks.Formatter;

public final class ContentImportFields implements LocalImageStateSource {
    public final boolean contentImportCommitting;
    /**
     * May be null, meaning no preview; equals and hashCode both allow that.
     */
    public final ContentImportPreview contentImportPreview;
    public final MainUiState snapshot;

    public ContentImportFields(final MainUiState snapshot, final ContentImportPreview contentImportPreview, final boolean contentImportCommitting) {
        Intrinsics.i("snapshot", (Object)snapshot);
        this.snapshot = snapshot;
        this.contentImportPreview = contentImportPreview;
        this.contentImportCommitting = contentImportCommitting;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static ContentImportFields copy$default(final ContentImportFields contentImportFields, final ContentImportPreview preview, final boolean committing, final int mask) {
        // The snapshot is never replaced by a copy; only the preview and the committing flag can
        // change.
        final MainUiState snapshot = contentImportFields.snapshot;
        ContentImportPreview contentImportPreview;
        // Example: copy$default(f, null, true, 0x2) keeps the old preview and takes committing
        // from the argument, marking the import as committing without touching the preview; mask 0
        // takes both arguments.
        if ((mask & 0x2) != 0x0) {
            contentImportPreview = contentImportFields.contentImportPreview;
        }
        else {
            contentImportPreview = preview;
        }
        boolean contentImportCommitting;
        if ((mask & 0x4) != 0x0) {
            contentImportCommitting = contentImportFields.contentImportCommitting;
        }
        else {
            contentImportCommitting = committing;
        }
        return new ContentImportFields(snapshot, contentImportPreview, contentImportCommitting);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentImportFields)) {
            return false;
        }
        final ContentImportFields contentImportFields = (ContentImportFields)o;
        return Intrinsics.e((Object)this.snapshot, (Object)contentImportFields.snapshot) && Intrinsics.e((Object)this.contentImportPreview, (Object)contentImportFields.contentImportPreview) && this.contentImportCommitting == contentImportFields.contentImportCommitting;
    }

    @Override
    public final int hashCode() {
        final int snapshotHash = this.snapshot.hashCode();
        final ContentImportPreview contentImportPreview = this.contentImportPreview;
        int previewHash;
        if (contentImportPreview == null) {
            previewHash = 0;
        }
        else {
            previewHash = contentImportPreview.hashCode();
        }
        // Computed as (snapshotHash * 31 + previewHash) * 31 plus Boolean.hashCode, which is 1231
        // for true and 1237 for false, so flipping the flag alone moves the hash by 6.
        return Boolean.hashCode(this.contentImportCommitting) + (snapshotHash * 31 + previewHash) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ContentImportFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", contentImportPreview=");
        sb.append(this.contentImportPreview);
        sb.append(", contentImportCommitting=");
        return Formatter.finishWithBoolean(")", sb, this.contentImportCommitting);
    }
}

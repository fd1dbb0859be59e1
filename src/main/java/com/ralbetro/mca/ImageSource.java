package com.ralbetro.mca;

import java.util.Objects;

/**
 * The input draft an image job starts from: the prompt text typed with it and the attached
 * reference image (content URI and MIME type). Worked out from ImageGenerationJobSpec (its
 * inputDraft; toGenerationRequest copies text and attachment into the local options),
 * ChatActionHandler2 (the empty draft of a cloud retry) and ImageWorkerClient.generate (no
 * source image by default).
 */
public final class ImageSource {
    public final String text;
    public final String attachmentUri;
    public final String attachmentMimeType;

    public ImageSource(String text, String attachmentUri, String attachmentMimeType) {
        this.text = text == null ? "" : text;
        this.attachmentUri = attachmentUri;
        this.attachmentMimeType = attachmentMimeType;
    }

    /** The defaults form: a set bit leaves that field at its default (empty text, no attachment). */
    public ImageSource(String text, String attachmentUri, int mask) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? null : attachmentUri, null);
    }

    /** An empty draft: no text, no attachment. */
    public ImageSource() {
        this("", null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSource)) {
            return false;
        }
        ImageSource other = (ImageSource) obj;
        return this.text.equals(other.text) && Objects.equals(this.attachmentUri, other.attachmentUri)
                && Objects.equals(this.attachmentMimeType, other.attachmentMimeType);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        result = result * 31 + Objects.hashCode(this.attachmentUri);
        return result * 31 + Objects.hashCode(this.attachmentMimeType);
    }

    @Override
    public final String toString() {
        return "ImageSource(text=" + this.text + ", attachmentUri=" + this.attachmentUri
                + ", attachmentMimeType=" + this.attachmentMimeType + ")";
    }
}

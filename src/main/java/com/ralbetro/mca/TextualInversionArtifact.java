package com.ralbetro.mca;

/**
 * One imported textual inversion artifact as a binding names it: its id, kind, content digest
 * (SHA-256 hex) and file format. Worked out from TextualInversionBinding (bindingKey hashes id,
 * kind and the lowercased digest), TextualInversionImportResult and ArtifactValidation (format).
 */
public final class TextualInversionArtifact {
    public final String id;
    public final String kind;
    public final String digest;
    public final InversionFormat format;

    public TextualInversionArtifact(String id, String kind, String digest, InversionFormat format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(digest, "digest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        this.id = id;
        this.kind = kind;
        this.digest = digest;
        this.format = format;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextualInversionArtifact)) {
            return false;
        }
        TextualInversionArtifact o = (TextualInversionArtifact) obj;
        return this.id.equals(o.id) && this.kind.equals(o.kind) && this.digest.equals(o.digest) && this.format == o.format;
    }

    public final int hashCode() {
        int h = this.id.hashCode();
        h = h * 31 + this.kind.hashCode();
        h = h * 31 + this.digest.hashCode();
        return h * 31 + this.format.hashCode();
    }

    public final String toString() {
        return "TextualInversionArtifact(id=" + this.id + ", kind=" + this.kind + ", digest=" + this.digest + ", format=" + this.format + ")";
    }
}

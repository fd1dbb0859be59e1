package com.ralbetro.mca;

/** How a web source is labelled in search results: its kind (may be empty) and a note (may be empty). */
public final class SourceLabel {
    public final String kind;
    public final String note;

    public SourceLabel(String kind, String note) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
        this.kind = kind;
        this.note = note;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceLabel)) {
            return false;
        }
        SourceLabel other = (SourceLabel) obj;
        return this.kind.equals(other.kind) && this.note.equals(other.note);
    }

    public final int hashCode() {
        return this.note.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "SourceLabel(kind=" + this.kind + ", note=" + this.note + ")";
    }
}

package com.ralbetro.mca;

/**
 * An installed textual inversion embedding: its file, checksum and size, the trigger word, and the
 * token and mode it is bound with (both null until a binding is committed).
 */
public final class InversionArtifact implements LocalImageTextualInversion {
    public final String id;
    public final String name;
    public final String trigger;
    public final String fileName;
    public final String path;
    public final String sha256;
    public final long size;
    public final InversionFormat format;
    public final String token;
    public final String mode;
    public final long createdAt;

    public InversionArtifact(String id, String name, String trigger, String fileName, String path, String sha256, long size, InversionFormat format, String token, String mode, long createdAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trigger, "trigger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sha256, "sha256");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        this.id = id;
        this.name = name;
        this.trigger = trigger;
        this.fileName = fileName;
        this.path = path;
        this.sha256 = sha256;
        this.size = size;
        this.format = format;
        this.token = token;
        this.mode = mode;
        this.createdAt = createdAt;
    }

    /** The record's JSON (TextualInversionRecords' toJson, as records.json keeps it). */
    @Override
    public org.json.JSONObject toJson(boolean includePath) {
        return TextualInversionRecordsKt.toJson(this, includePath);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InversionArtifact)) {
            return false;
        }
        InversionArtifact o = (InversionArtifact) obj;
        return this.id.equals(o.id) && this.name.equals(o.name) && this.trigger.equals(o.trigger) && this.fileName.equals(o.fileName)
                && this.path.equals(o.path) && this.sha256.equals(o.sha256) && this.size == o.size && this.format == o.format
                && kotlin.jvm.internal.Intrinsics.areEqual(this.token, o.token) && kotlin.jvm.internal.Intrinsics.areEqual(this.mode, o.mode)
                && this.createdAt == o.createdAt;
    }

    public final int hashCode() {
        int h = this.id.hashCode();
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.trigger.hashCode();
        h = h * 31 + this.fileName.hashCode();
        h = h * 31 + this.path.hashCode();
        h = h * 31 + this.sha256.hashCode();
        h = h * 31 + Long.hashCode(this.size);
        h = h * 31 + this.format.hashCode();
        h = h * 31 + (this.token == null ? 0 : this.token.hashCode());
        h = h * 31 + (this.mode == null ? 0 : this.mode.hashCode());
        return h * 31 + Long.hashCode(this.createdAt);
    }

    public final String toString() {
        return "InversionArtifact(id=" + this.id + ", name=" + this.name + ", trigger=" + this.trigger + ", fileName=" + this.fileName
                + ", path=" + this.path + ", sha256=" + this.sha256 + ", size=" + this.size + ", format=" + this.format
                + ", token=" + this.token + ", mode=" + this.mode + ", createdAt=" + this.createdAt + ")";
    }
}

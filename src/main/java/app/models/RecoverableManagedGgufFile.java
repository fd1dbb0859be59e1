/*
 * Pairs a managed GGUF file with the ActiveProbeRequest read for it, as an immutable value used
 * when recovering files. Equality, hashing and toString cover both fields.
 */
package app.models;

import support.Checks;

import java.io.File;

public final class RecoverableManagedGgufFile {
    public final File file;
    public final ActiveProbeRequest metadata;

    /**
     * Neither argument is null-checked, yet hashCode dereferences both, so callers are expected to
     * pass non-null values.
     */
    public RecoverableManagedGgufFile(File file, ActiveProbeRequest activeProbeRequest) {
        this.file = file;
        this.metadata = activeProbeRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverableManagedGgufFile)) {
            return false;
        }
        RecoverableManagedGgufFile recoverableManagedGgufFile = (RecoverableManagedGgufFile) obj;
        // File equality is by pathname, not by file contents or identity on disk.
        if (!Checks.isEqual(this.file, recoverableManagedGgufFile.file)) {
            return false;
        }
        if (!Checks.isEqual(this.metadata, recoverableManagedGgufFile.metadata)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The file hash times 31 plus the metadata hash, in the same order that equals compares.
        return this.metadata.hashCode() + (this.file.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RecoverableManagedGgufFile(file=");
        builder.append(this.file);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Carries an archive's file, manifest, byte count and digest string as one value. Equality, hash
 * and text cover all four fields in declaration order.
 */
package app.recovery;

import ee.l_2;
import java.io.File;
import l.e0_2;
import app.chat3.i_2;

/**
 * Result of creating an archive: the archive file, its manifest, size and SHA-256.
 */
public final class CreatedArchive {
    public final File archive;
    public final BackupManifest manifest;
    public final long archiveBytes;
    public final String archiveSha256;

    /**
     * No argument is checked here. hashCode later calls hashCode on archive, manifest and
     * archiveSha256, so those three must be non-null before the value is hashed.
     */
    public CreatedArchive(File archive, BackupManifest manifest, long archiveBytes, String archiveSha256) {
        this.archive = archive;
        this.manifest = manifest;
        this.archiveBytes = archiveBytes;
        this.archiveSha256 = archiveSha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreatedArchive)) {
            return false;
        }
        CreatedArchive other = (CreatedArchive) o;
        if (!l_2.e(archive, other.archive)) {
            return false;
        }
        if (!l_2.e(manifest, other.manifest)) {
            return false;
        }
        // archiveBytes is a primitive long compared with !=, while the object fields go through
        // l_2.e.
        if (archiveBytes != other.archiveBytes) {
            return false;
        }
        if (!l_2.e(archiveSha256, other.archiveSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = archive.hashCode() * 31;
        result = (manifest.hashCode() + result) * 31;
        // archiveBytes enters the hash through e0_2.f, between manifest and archiveSha256,
        // matching the order in which equals checks the fields.
        result = e0_2.f(archiveBytes, result, 31);
        return archiveSha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Created(archive=");
        builder.append(archive);
        builder.append(", manifest=");
        builder.append(manifest);
        builder.append(", archiveBytes=");
        // i_2.o is handed the size, the last label, the digest and the builder. The closing
        // parenthesis is appended after it returns.
        i_2.o(archiveBytes, ", archiveSha256=", archiveSha256, builder);
        return builder.append(")").toString();
    }
}

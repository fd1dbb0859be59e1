package app.elrevo;

import java.util.Arrays;
import java.util.Map;

/**
 * An archive classified as an executable v2 package (ToolPackageManager.parseArchive, format 1): its
 * parsed manifest, the manifest bytes as stored, and its other file entries by path
 * (validation.BaselineArchives.read). The files' byte arrays compare by identity in equals.
 */
public final class BaselineArchive implements PackageOutcome {
    public final ExecutableToolPackageManifest manifest;
    public final byte[] manifestBytes;
    public final Map<String, byte[]> files;

    public BaselineArchive(ExecutableToolPackageManifest manifest, byte[] manifestBytes, Map<String, byte[]> files) {
        ee.l_2.i("manifest", manifest);
        ee.l_2.i("manifestBytes", manifestBytes);
        ee.l_2.i("files", files);
        this.manifest = manifest;
        this.manifestBytes = manifestBytes;
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaselineArchive)) {
            return false;
        }
        BaselineArchive rhs = (BaselineArchive) other;
        return this.manifest.equals(rhs.manifest) && Arrays.equals(this.manifestBytes, rhs.manifestBytes)
                && this.files.equals(rhs.files);
    }

    @Override
    public final int hashCode() {
        return (this.manifest.hashCode() * 31 + Arrays.hashCode(this.manifestBytes)) * 31 + this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "BaselineArchive(manifest=" + this.manifest + ", manifestBytes=" + Arrays.toString(this.manifestBytes)
                + ", files=" + this.files.keySet() + ")";
    }
}

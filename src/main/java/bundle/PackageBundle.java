package bundle;

import java.util.Map;

/**
 * A stored executable package that passed verification: its decoded manifest, its scripts by path
 * and the content hash verification derived from the stored bytes. Worked out from
 * app.elrevo.PackageStore (verify(decode(manifest.json), scripts) gives it; its contentHash is
 * compared with the hash the package was stored under) and app.elrevo.VerifiedPackage, which holds
 * it and compares it by equals.
 */
public final class PackageBundle {
    public final Object manifest;
    public final Map scripts;
    public final String contentHash;

    public PackageBundle(Object manifest, Map scripts, String contentHash) {
        ee.l_2.i("manifest", manifest);
        ee.l_2.i("scripts", scripts);
        ee.l_2.i("contentHash", contentHash);
        this.manifest = manifest;
        this.scripts = scripts;
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageBundle)) {
            return false;
        }
        PackageBundle rhs = (PackageBundle) other;
        return this.manifest.equals(rhs.manifest) && this.scripts.equals(rhs.scripts) && this.contentHash.equals(rhs.contentHash);
    }

    @Override
    public final int hashCode() {
        return (((this.manifest.hashCode() * 31) + this.scripts.hashCode()) * 31) + this.contentHash.hashCode();
    }

    @Override
    public final String toString() {
        return "PackageBundle(manifest=" + this.manifest + ", scripts=" + this.scripts + ", contentHash=" + this.contentHash + ")";
    }
}

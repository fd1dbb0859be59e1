/*
 * Immutable value record describing a container asset bundle: the rootfs file with its byte size,
 * SHA-256 and licence, the distribution and source URL, and the proot version, licence and
 * SHA-256. Equality, hashing and the text form are built by hand from all ten fields in declared
 * order, so two manifests match only when every field matches. Nothing here reads or checks the
 * files; the record only holds the values it was constructed with.
 */
package app.container;

public final class ContainerAssetManifest {
    public final String schema;
    public final String rootfsFile;
    public final long rootfsBytes;
    public final String rootfsSha256;
    public final String distribution;
    public final String sourceUrl;
    public final String prootVersion;
    public final String prootLicense;
    public final String prootSha256;
    public final String rootfsLicense;

    /**
     * Arguments are assigned in the same order as the fields; only schema is passed through
     * ee.l_2.i before assignment, and the rest are stored as given.
     */
    public ContainerAssetManifest(String schema, String rootfsFile, long rootfsBytes, String rootfsSha256, String distribution, String sourceUrl, String prootVersion, String prootLicense, String prootSha256, String rootfsLicense) {
        ee.l_2.i("schema", schema);
        this.schema = schema;
        this.rootfsFile = rootfsFile;
        this.rootfsBytes = rootfsBytes;
        this.rootfsSha256 = rootfsSha256;
        this.distribution = distribution;
        this.sourceUrl = sourceUrl;
        this.prootVersion = prootVersion;
        this.prootLicense = prootLicense;
        this.prootSha256 = prootSha256;
        this.rootfsLicense = rootfsLicense;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerAssetManifest)) {
            return false;
        }
        ContainerAssetManifest containerAssetManifest = (ContainerAssetManifest) obj;
        if (!ee.l_2.e(this.schema, containerAssetManifest.schema)) {
            return false;
        }
        if (!ee.l_2.e(this.rootfsFile, containerAssetManifest.rootfsFile)) {
            return false;
        }
        if (this.rootfsBytes != containerAssetManifest.rootfsBytes) {
            return false;
        }
        if (!ee.l_2.e(this.rootfsSha256, containerAssetManifest.rootfsSha256)) {
            return false;
        }
        if (!ee.l_2.e(this.distribution, containerAssetManifest.distribution)) {
            return false;
        }
        if (!ee.l_2.e(this.sourceUrl, containerAssetManifest.sourceUrl)) {
            return false;
        }
        if (!ee.l_2.e(this.prootVersion, containerAssetManifest.prootVersion)) {
            return false;
        }
        if (!ee.l_2.e(this.prootLicense, containerAssetManifest.prootLicense)) {
            return false;
        }
        if (!ee.l_2.e(this.prootSha256, containerAssetManifest.prootSha256)) {
            return false;
        }
        if (!ee.l_2.e(this.rootfsLicense, containerAssetManifest.rootfsLicense)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from schema's hash times 31, folds in each remaining field with
        // multiplier 31 in declared order, and adds rootfsLicense's hash last; schema and
        // rootfsLicense are dereferenced directly, so hashing needs both to be non-null.
        int head = l.e0_2.d(this.schema.hashCode() * 31, 31, this.rootfsFile);
        int rest = l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.f(this.rootfsBytes, head, 31), 31, this.rootfsSha256), 31, this.distribution), 31, this.sourceUrl), 31, this.prootVersion), 31, this.prootLicense), 31, this.prootSha256);
        return this.rootfsLicense.hashCode() + rest;
    }

    @Override
    public final String toString() {
        // Every field is printed in declared order, under a label prefix that differs from the
        // class name.
        StringBuilder sb = new StringBuilder("DshContainerAssetManifest(schema=");
        sb.append(this.schema);
        sb.append(", rootfsFile=");
        sb.append(this.rootfsFile);
        sb.append(", rootfsBytes=");
        nb.i_2.o(this.rootfsBytes, ", rootfsSha256=", this.rootfsSha256, sb);
        d2.y_2.t(sb, ", distribution=", this.distribution, ", sourceUrl=", this.sourceUrl);
        d2.y_2.t(sb, ", prootVersion=", this.prootVersion, ", prootLicense=", this.prootLicense);
        d2.y_2.t(sb, ", prootSha256=", this.prootSha256, ", rootfsLicense=", this.rootfsLicense);
        sb.append(")");
        return sb.toString();
    }
}

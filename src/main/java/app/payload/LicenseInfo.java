/*
 * Names one bundled license by component name, license and an optional source. Name and license
 * are hashed without null handling, while a null source contributes 0 to the hash.
 */
package app.payload;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import l.HashUtils;

public final class LicenseInfo {
    public final String license;
    public final String name;
    public final String source;

    /**
     * Arguments come as name, license, source; source is the only field hashCode treats as
     * possibly null.
     */
    public LicenseInfo(String name, String license, String source) {
        this.name = name;
        this.license = license;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo licenseInfo = (LicenseInfo) obj;
        if (!Intrinsics.areEqual(this.name, licenseInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, licenseInfo.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, licenseInfo.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name's hash times 31 is mixed with the license using multiplier 31, then the
        // source's hash, or 0 when it is null, is added last.
        int hash = HashUtils.mixString(this.name.hashCode() * 31, 31, this.license);
        String source = this.source;
        return hash + (source == null ? 0 : source.hashCode());
    }

    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("DshPayloadLicense(name=", this.name, ", license=", this.license, ", source="), this.source, ")");
    }
}

/** Stands for Bouncy Castle TLS's ProtocolVersion as a peer's default range (hands on to org.bouncycastle.tls.ProtocolVersion: start TLS 1.3, end TLS 1.2, rangeTo = downTo). */
package protocol;

import org.bouncycastle.tls.ProtocolVersion;

public final class VersionSpec {
    public static final VersionSpec start = new VersionSpec(ProtocolVersion.TLSv13);
    public static final VersionSpec end = new VersionSpec(ProtocolVersion.TLSv12);

    public final ProtocolVersion version;

    public VersionSpec(ProtocolVersion version) {
        this.version = version;
    }

    /** The versions from this one down to min, highest first. */
    public VersionSpec[] rangeTo(VersionSpec min) {
        ProtocolVersion[] versions = version.downTo(min.version);
        VersionSpec[] result = new VersionSpec[versions.length];
        for (int i = 0; i < versions.length; i++) {
            result[i] = new VersionSpec(versions[i]);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionSpec && version.equals(((VersionSpec) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return version.toString();
    }
}

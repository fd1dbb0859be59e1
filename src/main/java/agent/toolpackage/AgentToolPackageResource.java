/*
 * Holds one resource entry of a tool package and rejects it at construction unless the path passes
 * PackagePaths.isSafePath and the hash passes the ah.r_2.F check. The media type is stored without
 * any check. Equality, hashing and the text form all cover the three fields.
 */
package agent.toolpackage;

/** A package-local resource described by its path, media type and SHA-256 hash. */
public final class AgentToolPackageResource {

    public final String path;
    public final String mediaType;
    public final String sha256;

    public AgentToolPackageResource(String str, String str2, String str3) {
        this.path = str;
        this.mediaType = str2;
        this.sha256 = str3;
        // The fields are assigned before the checks, but a failed check throws
        // IllegalArgumentException out of the constructor, so no instance with a rejected path or
        // hash is ever returned.
        if (!PackagePaths.isSafePath(str)) {
            throw new IllegalArgumentException("parsed resource path is not a normalized relative file");
        }
        if (!ah.r_2.F(str3)) {
            throw new IllegalArgumentException("parsed resource hash must be lowercase SHA-256");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageResource)) {
            return false;
        }
        AgentToolPackageResource agentToolPackageResource = (AgentToolPackageResource) obj;
        return ee.l_2.e(this.path, agentToolPackageResource.path) && ee.l_2.e(this.mediaType, agentToolPackageResource.mediaType) && ee.l_2.e(this.sha256, agentToolPackageResource.sha256);
    }

    @Override
    public int hashCode() {
        // With path hash p, media type hash m and hash-string hash h, the result is (p*31 + m)*31
        // + h, in the same field order that equals compares.
        int result = (this.path.hashCode() * 31 + this.mediaType.hashCode()) * 31;
        return this.sha256.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentToolPackageResource(path=");
        sb.append(this.path);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(")");
        return sb.toString();
    }
}

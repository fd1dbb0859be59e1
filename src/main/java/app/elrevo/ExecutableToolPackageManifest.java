/*
 * Holds an executable tool package manifest and checks it once in the constructor. The constructor
 * throws IllegalArgumentException at the first rule broken, so any instance that exists has passed
 * every check. The checks run in a fixed order: versions, package id, entry path, host APIs
 * against HostApiCatalog, tools, dependencies, and last the digest of canonicalJson against
 * manifestSha256. hasWriteHostApi reads the same catalog later, and equals, hashCode and toString
 * cover all twelve fields.
 */
package app.elrevo;

import java.util.ArrayList;
import java.util.List;
import ah.Charsets;
import agent.toolpackage.CanonicalJson;
import ee.Intrinsics;

/**
 * A validated executable tool package manifest. Its manifest hash must match the digest of its
 * canonical JSON.
 */
public final class ExecutableToolPackageManifest {
    public final int formatVersion;
    public final String packageId;
    public final String packageVersion;
    public final int hostApiVersion;
    public final String displayName;
    public final String description;
    public final String entry;
    public final ArrayList hostApis;
    public final ArrayList tools;
    public final List dependencies;
    public final String canonicalJson;
    public final String manifestSha256;

    /**
     * Rejects an unsupported format or host API version, an invalid package id or entry path,
     * repeated or unregistered host APIs, a tool count outside 1..32, repeated tool names, more than
     * 32 dependencies, repeated or self dependencies, and a stale manifest hash.
     */
    public ExecutableToolPackageManifest(int formatVersion, String packageId, String packageVersion,
        int hostApiVersion, String displayName, String description, String entry,
        ArrayList hostApis, ArrayList tools, List dependencies,
        String canonicalJson, String manifestSha256) {
        Intrinsics.i("manifestSha256", manifestSha256);
        this.formatVersion = formatVersion;
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.hostApiVersion = hostApiVersion;
        this.displayName = displayName;
        this.description = description;
        this.entry = entry;
        this.hostApis = hostApis;
        this.tools = tools;
        this.dependencies = dependencies;
        this.canonicalJson = canonicalJson;
        this.manifestSha256 = manifestSha256;
        // Every field is assigned before the first check, so the checks below can read
        // this.dependencies and this.canonicalJson; a failed check still throws, so no
        // half-checked object reaches a caller.
        if (formatVersion != 2)
            throw new IllegalArgumentException(
                "executable tool package format version must be 2");
        if (!ah.r_2.E(packageId))
            throw new IllegalArgumentException("parsed executable package id is invalid");
        if (hostApiVersion != 1)
            throw new IllegalArgumentException("parsed executable package host API version is unsupported");
        // The entry must already be in the form PathNormalizer.normalize returns; an entry the
        // normaliser would rewrite is rejected, not corrected.
        if (!entry.equals(PathNormalizer.normalize(entry)))
            throw new IllegalArgumentException("parsed executable package entry is not a normalised script path");
        // A size after od.p_2.H0 that differs from hostApis.size() is reported as a repeated host
        // API; this runs before the registration loop, so a list that both repeats and names an
        // unknown API fails on the repeat.
        if (od.p_2.H0(hostApis).size() != hostApis.size())
            throw new IllegalArgumentException("parsed executable package repeats a host API");
        for (String name : (ArrayList<String>) hostApis) if (HostApiCatalog.findHostApi(name) == null)
            throw new IllegalArgumentException("parsed executable package declares an unregistered host API");
        // Accepts 1 to 32 tools: an empty list fails on size < 1, 33 tools fail on size >= 33, and
        // 32 pass.
        if (tools.size() < 1 || tools.size() >= 33)
            throw new IllegalArgumentException("parsed executable package tool count is outside the bounded range");
        ArrayList toolNames = new ArrayList<>(od.q_2.t0(tools, 10));
        for (ToolSpec tool : (ArrayList<ToolSpec>) tools) toolNames.add(tool.name);
        if (od.p_2.H0(toolNames).size() != tools.size())
            throw new IllegalArgumentException("parsed executable package repeats a tool name");
        // Unlike tools, zero dependencies are allowed; only a count above 32 is rejected.
        if (this.dependencies.size() > 32)
            throw new IllegalArgumentException("parsed executable package dependency count is outside the bounded range");
        ArrayList dependencyIds = new ArrayList<>(od.q_2.t0((Iterable) this.dependencies, 10));
        for (Object dependency : (Iterable) this.dependencies)
            dependencyIds.add(((ToolPackageDependency) dependency).packageId);
        // The repeat check comes before the self check, so dependencies that list this package's
        // own id twice fail with the repeat message, not the self-dependency one.
        boolean unique = od.p_2.H0(dependencyIds).size() == this.dependencies.size();
        if (!unique) throw new IllegalArgumentException("parsed executable package repeats a dependency package id");
        for (Object dependency : (Iterable) this.dependencies)
            if (((ToolPackageDependency) dependency).packageId.equals(this.packageId))
                throw new IllegalArgumentException("parsed executable package must not depend on itself");
        // Only canonicalJson feeds the digest: its bytes under Charsets.a go through
        // CanonicalJson.sha256Hex and must match manifestSha256, so editing one character of
        // canonicalJson without recomputing the hash is rejected; the separate fields are not
        // compared with canonicalJson here.
        byte[] bytes = this.canonicalJson.getBytes(Charsets.a);
        String digest = CanonicalJson.sha256Hex(bytes);
        if (!Intrinsics.e(this.manifestSha256, digest))
            throw new IllegalArgumentException("parsed executable package manifest hash is stale");
    }

    /** True when any declared host API has write access; an unregistered host API is rejected. */
    public final boolean hasWriteHostApi() {
        // Scans hostApis in declared order and returns true at the first WRITE entry, or false for
        // an empty list or one with no WRITE entry.
        for (String method : (ArrayList<String>) hostApis) {
            ToolPackageHostApi hostApi = HostApiCatalog.findHostApi(method);
            // The constructor already rejected names the catalog did not find, so this throw is
            // reached only when a lookup now returns null, and only if no WRITE entry came
            // earlier.
            if (hostApi == null)
                throw new IllegalArgumentException("host API is not registered: '" + method + "'");
            if (hostApi.access == HostApiAccess.WRITE) return true;
        }
        return false;
    }

    /**
     * Compares every field, including canonicalJson and manifestSha256, so manifests with
     * identical parsed fields but different canonicalJson are not equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecutableToolPackageManifest)) return false;
        ExecutableToolPackageManifest o = (ExecutableToolPackageManifest) other;
        if (formatVersion != o.formatVersion) return false;
        if (!packageId.equals(o.packageId)) return false;
        if (!packageVersion.equals(o.packageVersion)) return false;
        if (hostApiVersion != o.hostApiVersion) return false;
        if (!displayName.equals(o.displayName)) return false;
        if (!description.equals(o.description)) return false;
        if (!entry.equals(o.entry)) return false;
        if (!hostApis.equals(o.hostApis)) return false;
        if (!tools.equals(o.tools)) return false;
        if (!dependencies.equals(o.dependencies)) return false;
        if (!canonicalJson.equals(o.canonicalJson)) return false;
        if (!Intrinsics.e(manifestSha256, o.manifestSha256)) return false;
        return true;
    }

    /**
     * Folds the fields in equals order with multiplier 31, so equal manifests hash alike, and int
     * overflow wraps as Java defines; with formatVersion 2 the chain starts at 2 and the next step
     * gives 62 plus packageId's hash.
     */
    @Override public int hashCode() {
        int hash = formatVersion;
        hash = hash * 31 + packageId.hashCode();
        hash = hash * 31 + packageVersion.hashCode();
        hash = (hash * 31) + hostApiVersion;
        hash = hash * 31 + displayName.hashCode();
        hash = hash * 31 + description.hashCode();
        hash = hash * 31 + entry.hashCode();
        hash = hash * 31 + hostApis.hashCode();
        hash = hash * 31 + tools.hashCode();
        hash = hash * 31 + dependencies.hashCode();
        hash = hash * 31 + canonicalJson.hashCode();
        return hash * 31 + manifestSha256.hashCode();
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ExecutableToolPackageManifest(formatVersion=").append(formatVersion);
        builder.append(", packageId=").append(packageId).append(", packageVersion=").append(packageVersion);
        builder.append(", hostApiVersion=").append(hostApiVersion).append(", displayName=").append(displayName);
        builder.append(", description=").append(description).append(", entry=").append(entry);
        builder.append(", hostApis=").append(hostApis).append(", tools=").append(tools);
        builder.append(", dependencies=").append(dependencies).append(", canonicalJson=").append(canonicalJson);
        builder.append(", manifestSha256=").append(manifestSha256).append(")");
        return builder.toString();
    }
}

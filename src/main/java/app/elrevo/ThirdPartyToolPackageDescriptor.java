/*
 * Holds an installed third-party tool package's identity, entry points, resource lists and two
 * hashes as immutable fields, and checks the ids and hashes once in the constructor. The
 * constructor assigns every field first, then runs four checks in order and throws
 * IllegalArgumentException at the first one that fails. equals, hashCode and toString cover all
 * sixteen fields in declaration order, so two descriptors are equal only when every list and both
 * hashes match.
 */
package app.elrevo;

import java.util.List;
import ee.Intrinsics;

/** Descriptor of an installed third-party tool package. */
public final class ThirdPartyToolPackageDescriptor {
    public final ManifestFormat manifestFormat;
    public final String toolPkgId;
    public final String normalizedPackageId;
    public final String version;
    public final String apiVersion;
    public final String displayName;
    public final String description;
    public final String mainEntry;
    /**
     * subpackages, wasmModules, workflowTemplates, workspaceTemplates and dependencies are
     * declared as Object although the constructor takes Lists, so equals and hashCode on them
     * dispatch to the stored List objects and compare element by element under the List contract.
     */
    public final Object subpackages;
    public final List resources;
    public final Object wasmModules;
    public final Object workflowTemplates;
    public final Object workspaceTemplates;
    public final Object dependencies;
    public final String manifestSha256;
    public final String contentSha256;

    /**
     * Rejects a blank toolpkg id, an invalid normalised package id, and manifest or content hashes
     * that are not SHA-256.
     */
    public ThirdPartyToolPackageDescriptor(ManifestFormat manifestFormat, String toolPkgId,
        String normalizedPackageId, String version, String apiVersion, String displayName,
        String description, String mainEntry, List subpackages, List resources,
        List wasmModules, List workflowTemplates, List workspaceTemplates,
        List dependencies, String manifestSha256, String contentSha256) {
        Intrinsics.i("manifestFormat", manifestFormat);
        Intrinsics.i("manifestSha256", manifestSha256);
        Intrinsics.i("contentSha256", contentSha256);
        this.manifestFormat = manifestFormat;
        this.toolPkgId = toolPkgId;
        this.normalizedPackageId = normalizedPackageId;
        this.version = version;
        this.apiVersion = apiVersion;
        this.displayName = displayName;
        this.description = description;
        this.mainEntry = mainEntry;
        this.subpackages = subpackages;
        this.resources = resources;
        this.wasmModules = wasmModules;
        this.workflowTemplates = workflowTemplates;
        this.workspaceTemplates = workspaceTemplates;
        this.dependencies = dependencies;
        this.manifestSha256 = manifestSha256;
        this.contentSha256 = contentSha256;
        // toolPkgId is tested with ah.q_2.J0 and normalizedPackageId with ah.r_2.E; the order of
        // the checks decides which message a descriptor with several problems gets.
        if (ah.q_2.J0(toolPkgId))
            throw new IllegalArgumentException("descriptor toolpkg id must not be blank");
        if (!ah.r_2.E(normalizedPackageId))
            throw new IllegalArgumentException("descriptor normalised package id is invalid");
        // Each hash is tested on its own with ah.r_2.F, the manifest hash first, so when both are
        // malformed the manifest message is the one thrown.
        if (!ah.r_2.F(this.manifestSha256))
            throw new IllegalArgumentException("descriptor manifest hash is not SHA-256");
        if (!ah.r_2.F(this.contentSha256))
            throw new IllegalArgumentException("descriptor content hash is not SHA-256");
    }

    /**
     * Checks enum identity for manifestFormat, then each remaining field in declaration order,
     * stopping at the first mismatch.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThirdPartyToolPackageDescriptor)) return false;
        ThirdPartyToolPackageDescriptor o = (ThirdPartyToolPackageDescriptor) other;
        if (manifestFormat != o.manifestFormat) return false;
        if (!toolPkgId.equals(o.toolPkgId)) return false;
        if (!normalizedPackageId.equals(o.normalizedPackageId)) return false;
        if (!version.equals(o.version)) return false;
        if (!apiVersion.equals(o.apiVersion)) return false;
        if (!displayName.equals(o.displayName)) return false;
        if (!description.equals(o.description)) return false;
        if (!mainEntry.equals(o.mainEntry)) return false;
        if (!subpackages.equals(o.subpackages)) return false;
        if (!resources.equals(o.resources)) return false;
        if (!wasmModules.equals(o.wasmModules)) return false;
        if (!workflowTemplates.equals(o.workflowTemplates)) return false;
        if (!workspaceTemplates.equals(o.workspaceTemplates)) return false;
        if (!dependencies.equals(o.dependencies)) return false;
        if (!Intrinsics.e(manifestSha256, o.manifestSha256)) return false;
        if (!Intrinsics.e(contentSha256, o.contentSha256)) return false;
        return true;
    }

    /**
     * Folds the sixteen field hashes with multiplier 31 in equals order; for example, if
     * manifestFormat hashed to 1 and toolPkgId to 2, hash would be 33 after the second step, and
     * later steps carry on from there with int wraparound.
     */
    @Override public int hashCode() {
        int hash = manifestFormat.hashCode();
        hash = hash * 31 + toolPkgId.hashCode();
        hash = hash * 31 + normalizedPackageId.hashCode();
        hash = hash * 31 + version.hashCode();
        hash = hash * 31 + apiVersion.hashCode();
        hash = hash * 31 + displayName.hashCode();
        hash = hash * 31 + description.hashCode();
        hash = hash * 31 + mainEntry.hashCode();
        hash = hash * 31 + subpackages.hashCode();
        hash = hash * 31 + resources.hashCode();
        hash = hash * 31 + wasmModules.hashCode();
        hash = hash * 31 + workflowTemplates.hashCode();
        hash = hash * 31 + workspaceTemplates.hashCode();
        hash = hash * 31 + dependencies.hashCode();
        hash = hash * 31 + manifestSha256.hashCode();
        return hash * 31 + contentSha256.hashCode();
    }

    /**
     * Writes every field, including all five lists and both hashes in full, so the text grows with
     * the package's contents.
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ThirdPartyToolPackageDescriptor(manifestFormat=").append(manifestFormat);
        builder.append(", toolPkgId=").append(toolPkgId).append(", normalizedPackageId=").append(normalizedPackageId);
        builder.append(", version=").append(version).append(", apiVersion=").append(apiVersion);
        builder.append(", displayName=").append(displayName).append(", description=").append(description);
        builder.append(", mainEntry=").append(mainEntry).append(", subpackages=").append(subpackages);
        builder.append(", resources=").append(resources).append(", wasmModules=").append(wasmModules);
        builder.append(", workflowTemplates=").append(workflowTemplates).append(", workspaceTemplates=");
        builder.append(workspaceTemplates).append(", dependencies=").append(dependencies);
        builder.append(", manifestSha256=").append(manifestSha256).append(", contentSha256=");
        builder.append(contentSha256).append(")");
        return builder.toString();
    }
}

/*
 * Immutable record of a parsed tool-package manifest: package id and version strings, schema and
 * API version numbers, display name and description, the requires, tools and resources
 * collections, the canonical JSON text and a manifest SHA-256 string. The constructor refuses to
 * produce an instance whose package id or manifest hash fails IdValidator. equals, hashCode and
 * toString each cover all eleven fields, so two manifests differing in any one of them, including
 * only the canonical JSON text, are unequal.
 */
package agent.toolpackage;

import java.util.ArrayList;
import java.util.List;

import ah.IdValidator;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import util.HashUtils;

public final class ToolPackageManifest {
    public final int apiVersion;
    public final String canonicalJson;
    public final String description;
    public final String displayName;
    public final String manifestSha256;
    public final String packageId;
    public final String packageVersion;
    /**
     * Declared as Object, but only ever assigned from the constructor's List parameter; resources
     * below is the same.
     */
    public final Object requires;
    public final Object resources;
    public final int schemaVersion;
    public final ArrayList tools;

    /**
     * Arguments are stored first and checked afterwards. Only packageId (via
     * IdValidator.isValidPackageId) and manifestSha256 (via IdValidator.isLowercaseSha256) are
     * checked, and either failure throws IllegalArgumentException, so the half-built object never
     * reaches the caller.
     */
    public ToolPackageManifest(int schemaVersion, String packageId, String packageVersion, int apiVersion, String displayName, String description, List requires, ArrayList tools, List resources, String canonicalJson, String manifestSha256) {
        l_2.i("manifestSha256", manifestSha256);
        this.schemaVersion = schemaVersion;
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.apiVersion = apiVersion;
        this.displayName = displayName;
        this.description = description;
        this.requires = requires;
        this.tools = tools;
        this.resources = resources;
        this.canonicalJson = canonicalJson;
        this.manifestSha256 = manifestSha256;
        if (!IdValidator.isValidPackageId(packageId)) {
            throw new IllegalArgumentException("parsed manifest package id is invalid");
        }
        if (!IdValidator.isLowercaseSha256(manifestSha256)) {
            throw new IllegalArgumentException("parsed manifest hash must be lowercase SHA-256");
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToolPackageManifest) {
                ToolPackageManifest toolPackageManifest = (ToolPackageManifest) obj;
                // The && chain stops at the first mismatching field, starting with schemaVersion
                // and ending with manifestSha256.
                if (this.schemaVersion == toolPackageManifest.schemaVersion && this.packageId.equals(toolPackageManifest.packageId) && this.packageVersion.equals(toolPackageManifest.packageVersion) && this.apiVersion == toolPackageManifest.apiVersion && this.displayName.equals(toolPackageManifest.displayName) && this.description.equals(toolPackageManifest.description) && this.requires.equals(toolPackageManifest.requires) && this.tools.equals(toolPackageManifest.tools) && this.resources.equals(toolPackageManifest.resources) && this.canonicalJson.equals(toolPackageManifest.canonicalJson) && l_2.e(this.manifestSha256, toolPackageManifest.manifestSha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in the same order as equals, schemaVersion first, and finally adds
        // manifestSha256's hash. It uses exactly the fields equals compares, which keeps equal
        // manifests hashing alike.
        int hash = HashUtils.combineString(HashUtils.combineString(Integer.hashCode(this.schemaVersion) * 31, 31, this.packageId), 31, this.packageVersion);
        int i = this.apiVersion;
        return this.manifestSha256.hashCode() + HashUtils.combineString(HashUtils.combineObject(StringBuilderUtils.combineHash(this.tools, HashUtils.combineObject(HashUtils.combineString(HashUtils.combineString(ComposeUtilsKt.combineInt(i, hash, 31), 31, this.displayName), 31, this.description), 31, this.requires), 31), 31, this.resources), 31, this.canonicalJson);
    }

    public final String toString() {
        // The output is labelled AgentToolPackageManifest(, not with the class name.
        StringBuilder builder = StringBuilderUtils.startWithInt(this.schemaVersion, "AgentToolPackageManifest(schemaVersion=", ", packageId=", this.packageId, ", packageVersion=");
        ComposeUtilsKt.appendStringAndInt(builder, this.packageVersion, ", apiVersion=", this.apiVersion, ", displayName=");
        StringBuilderUtils.appendPair(builder, this.displayName, ", description=", this.description, ", requires=");
        builder.append(this.requires);
        builder.append(", tools=");
        builder.append(this.tools);
        builder.append(", resources=");
        builder.append(this.resources);
        builder.append(", canonicalJson=");
        builder.append(this.canonicalJson);
        builder.append(", manifestSha256=");
        return MetadataUtils.appendAndBuild(builder, this.manifestSha256, ")");
    }
}

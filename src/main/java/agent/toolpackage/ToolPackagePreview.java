/*
 * Immutable summary of a tool package: id, version and display text, schema and API versions, its
 * source, manifest and content SHA-256 strings, dependencies, tools, resources, a total expanded
 * byte count, and one binding per tool. The constructor enforces the cross-field rules. The id and
 * both hashes must pass IdValidator. The byte count must not be negative. Tools and bindings must
 * have equal sizes. Each binding's packageContentHash is checked against contentSha256. Any
 * failure throws IllegalArgumentException. equals, hashCode and toString each use all fourteen
 * fields.
 */
package agent.toolpackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import agent.AgentToolPackageBinding;

import ah.IdValidator;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import app.runtime3.StringFormatter;
import ee.l_2;
import util.HashUtils;

public final class ToolPackagePreview {
    public final ArrayList bindings;
    public final String contentSha256;
    /**
     * Declared as Object, but only ever assigned from the constructor's List parameter.
     */
    public final Object dependencies;
    public final String description;
    public final String displayName;
    public final String manifestSha256;
    public final String packageId;
    public final String packageVersion;
    public final ArrayList resources;
    public final AgentToolPackageSource source;
    public final int schemaVersion;
    public final ArrayList tools;
    /**
     * Must be zero or more; 0 is accepted.
     */
    public final long totalExpandedBytes;
    public final int apiVersion;

    /**
     * Fields are assigned first, and the rules are then checked in a fixed order: id, manifest
     * hash, content hash, size, pairing, bindings. The first failure decides the message. Example:
     * with valid id and hashes, 3 tools and 2 bindings throws "preview tools and bindings must be
     * paired".
     */
    public ToolPackagePreview(String packageId, String packageVersion, String displayName, String description, int schemaVersion, int apiVersion, AgentToolPackageSource source, String manifestSha256, String contentSha256, List dependencies, ArrayList tools, ArrayList resources, long totalExpandedBytes, ArrayList bindings) {
        l_2.i("manifestSha256", manifestSha256);
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.displayName = displayName;
        this.description = description;
        this.schemaVersion = schemaVersion;
        this.apiVersion = apiVersion;
        this.source = source;
        this.manifestSha256 = manifestSha256;
        this.contentSha256 = contentSha256;
        this.dependencies = dependencies;
        this.tools = tools;
        this.resources = resources;
        this.totalExpandedBytes = totalExpandedBytes;
        this.bindings = bindings;
        if (!IdValidator.isValidPackageId(packageId)) {
            throw new IllegalArgumentException("preview package id is invalid");
        }
        if (!IdValidator.isLowercaseSha256(manifestSha256)) {
            throw new IllegalArgumentException("preview manifest hash is invalid");
        }
        if (!IdValidator.isLowercaseSha256(contentSha256)) {
            throw new IllegalArgumentException("preview content hash is invalid");
        }
        if (totalExpandedBytes < 0) {
            throw new IllegalArgumentException("preview expanded size must not be negative");
        }
        // Pairing is by count alone. Two tools with two bindings pass no matter which binding
        // refers to which tool.
        if (tools.size() != bindings.size()) {
            throw new IllegalArgumentException("preview tools and bindings must be paired");
        }
        // An empty bindings list skips the hash check. After the size check above, that also means
        // the tools list is empty.
        if (!bindings.isEmpty()) {
            Iterator it = bindings.iterator();
            while (it.hasNext()) {
                if (!l_2.e(((AgentToolPackageBinding) it.next()).packageContentHash, this.contentSha256)) {
                    throw new IllegalArgumentException("preview bindings must be frozen to the preview content hash");
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToolPackagePreview) {
                ToolPackagePreview toolPackagePreview = (ToolPackagePreview) obj;
                // The && chain stops at the first mismatch, in the same field order that hashCode
                // folds them.
                if (this.packageId.equals(toolPackagePreview.packageId) && this.packageVersion.equals(toolPackagePreview.packageVersion) && this.displayName.equals(toolPackagePreview.displayName) && this.description.equals(toolPackagePreview.description) && this.schemaVersion == toolPackagePreview.schemaVersion && this.apiVersion == toolPackagePreview.apiVersion && this.source.equals(toolPackagePreview.source) && l_2.e(this.manifestSha256, toolPackagePreview.manifestSha256) && this.contentSha256.equals(toolPackagePreview.contentSha256) && this.dependencies.equals(toolPackagePreview.dependencies) && this.tools.equals(toolPackagePreview.tools) && this.resources.equals(toolPackagePreview.resources) && this.totalExpandedBytes == toolPackagePreview.totalExpandedBytes && this.bindings.equals(toolPackagePreview.bindings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.packageId.hashCode() * 31, 31, this.packageVersion), 31, this.displayName), 31, this.description);
        int i = this.schemaVersion;
        int withVersions = ComposeUtilsKt.combineInt(this.apiVersion, ComposeUtilsKt.combineInt(i, hash, 31), 31);
        // Uses exactly the fields equals compares, ending by adding the bindings' hash, so equal
        // previews hash alike.
        return this.bindings.hashCode() + HashUtils.combineLong(this.totalExpandedBytes, StringBuilderUtils.combineHash(this.resources, StringBuilderUtils.combineHash(this.tools, HashUtils.combineObject(HashUtils.combineString(HashUtils.combineString((this.source.hashCode() + withVersions) * 31, 31, this.manifestSha256), 31, this.contentSha256), 31, this.dependencies), 31), 31), 31);
    }

    public final String toString() {
        // The output is labelled AgentToolPackagePreview(, not with the class name.
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackagePreview(packageId=", this.packageId, ", packageVersion=", this.packageVersion, ", displayName=");
        StringBuilderUtils.appendPair(builder, this.displayName, ", description=", this.description, ", schemaVersion=");
        StringFormatter.appendFormatted(builder, this.schemaVersion, ", apiVersion=", this.apiVersion, ", source=");
        builder.append(this.source);
        builder.append(", manifestSha256=");
        builder.append(this.manifestSha256);
        builder.append(", contentSha256=");
        builder.append(this.contentSha256);
        builder.append(", dependencies=");
        builder.append(this.dependencies);
        builder.append(", tools=");
        builder.append(this.tools);
        builder.append(", resources=");
        builder.append(this.resources);
        builder.append(", totalExpandedBytes=");
        builder.append(this.totalExpandedBytes);
        builder.append(", bindings=");
        builder.append(this.bindings);
        builder.append(")");
        return builder.toString();
    }
}

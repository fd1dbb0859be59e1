/*
 * Holds where a model file comes from: a provider plus the download URL, repository id, revision
 * and path. It only stores the values it is given. Equality compares all five, the hash folds them
 * in the same order, and toString lists them.
 */
package app.model.download;

import app.runtime.Intrinsics;

import app.imageengine.Hub;

import app.metadata.MetadataUtils;

import app.util.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class ParsedVideoSource {
    public final String downloadUrl;
    public final String path;
    public final Hub provider;
    public final String repoId;
    public final String revision;

    /**
     * No argument is null-checked, but hashCode calls provider.hashCode and path.hashCode
     * directly, so both must be non-null.
     */
    public ParsedVideoSource(Hub hub, String downloadUrl, String repoId, String revision, String path) {
        this.provider = hub;
        this.downloadUrl = downloadUrl;
        this.repoId = repoId;
        this.revision = revision;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedVideoSource)) {
            return false;
        }
        ParsedVideoSource that = (ParsedVideoSource) other;
        // The provider is compared by reference, the strings by value.
        if (provider != that.provider) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, that.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(repoId, that.repoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(revision, that.revision)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, that.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds provider, downloadUrl, repoId and revision in that order through
        // HashUtils.hashString with factor 31, then adds the path hash, covering the same fields
        // that equals compares.
        int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(provider.hashCode() * 31, 31, downloadUrl), 31, repoId), 31, revision);
        return path.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParsedVideoSource(provider=");
        builder.append(provider);
        builder.append(", downloadUrl=");
        builder.append(downloadUrl);
        builder.append(", repoId=");
        StringBuilderUtils.appendStrings(builder, repoId, ", revision=", revision, ", path=");
        return MetadataUtils.appendAndBuild(builder, path, ")");
    }
}

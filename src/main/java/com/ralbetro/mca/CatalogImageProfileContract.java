/*
 * Immutable value tying a model bundle to the sets of aliases, primary repositories and artifact
 * markers that identify it, plus a model fingerprint string. Two contracts are equal only when the
 * bundle, all three sets and the fingerprint all match. The hash code is built from the same five
 * parts, so equal contracts hash alike.
 */
package com.ralbetro.mca;

import app.imageengine.ModelBundlePaths;
import internal.Intrinsics;
import java.util.LinkedHashSet;

public final class CatalogImageProfileContract {
    public final ModelBundlePaths bundle;
    public final LinkedHashSet<String> aliases;
    public final LinkedHashSet<String> primaryRepositories;
    public final LinkedHashSet<String> artifactMarkers;
    public final String modelFingerprint;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogImageProfileContract)) return false;
        CatalogImageProfileContract other = (CatalogImageProfileContract) o;
        if (!Intrinsics.areEqual(this.bundle, other.bundle)) {
            return false;
        }
        // Set equality does not depend on order, so two LinkedHashSets holding the same aliases in
        // a different insertion order still compare equal here.
        if (!this.aliases.equals(other.aliases)) {
            return false;
        }
        if (!this.primaryRepositories.equals(other.primaryRepositories)) {
            return false;
        }
        if (!this.artifactMarkers.equals(other.artifactMarkers)) {
            return false;
        }
        // Unlike bundle, the fingerprint and the three sets are dereferenced directly, so equals
        // and hashCode need them to be non-null.
        if (!this.modelFingerprint.equals(other.modelFingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each part is folded in with a multiplier of 31, in field order: bundle, aliases,
        // repositories, markers, then fingerprint.
        int bundleHash = bundle.hashCode() * 31;
        return ((((((bundleHash + aliases.hashCode()) * 31) + primaryRepositories.hashCode()) * 31) + artifactMarkers.hashCode()) * 31) + modelFingerprint.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogImageProfileContract(bundle=" + this.bundle + ", aliases=" + this.aliases + ", primaryRepositories=" + this.primaryRepositories + ", artifactMarkers=" + this.artifactMarkers + ", modelFingerprint=" + this.modelFingerprint + ')';
    }
    /**
     * The sets are kept by reference as passed. Changing a set after construction therefore
     * changes this contract's equality and hash, which can strand it inside a hash-based
     * collection.
     */
    public CatalogImageProfileContract(ModelBundlePaths bundle, LinkedHashSet<String> aliases, LinkedHashSet<String> primaryRepositories, LinkedHashSet<String> artifactMarkers, String modelFingerprint) {
        Intrinsics.checkNotNullParameter("bundle", bundle);
        this.bundle = bundle;
        this.aliases = aliases;
        this.primaryRepositories = primaryRepositories;
        this.artifactMarkers = artifactMarkers;
        this.modelFingerprint = modelFingerprint;
    }

}

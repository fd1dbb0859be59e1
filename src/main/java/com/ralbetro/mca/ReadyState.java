/*
 * A ProfileResolution variant carrying an image bundle manifest; equality and hashing depend only
 * on that manifest.
 */
package com.ralbetro.mca;

public final class ReadyState implements ProfileResolution {
    public final ImageBundle manifest;

    public ReadyState(ImageBundle localImageBundleManifest) {
        this.manifest = localImageBundleManifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadyState) && ee.l_2.e(this.manifest, ((ReadyState) obj).manifest);
    }

    @Override
    public final int hashCode() {
        // The manifest's hashCode is called directly, so a ReadyState built with a null manifest
        // throws NullPointerException here.
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(manifest=" + this.manifest + ")";
    }
}

/*
 * Immutable record of one physical copy of a local image model, pairing its location with its
 * size, hashes and component list.
 */
package com.ralbetro.mca;

import java.util.List;

/** Describes one physical copy of a local image model. */
public final class LocalImageModelPhysicalCopy {

    public final String path;
    public final String bundleRoot;
    public final String source;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;
    public final String contentFingerprint;
    /**
     * components is a raw List, so equality relies on the list's own equals, which for standard
     * lists compares elements in order.
     */
    public final List components;

    /**
     * The constructor stores each argument as given, with no checks, so a list passed in stays
     * shared with the caller.
     */
    public LocalImageModelPhysicalCopy(String path, String bundleRoot, String source, String fileName, long sizeBytes, String sha256, String contentFingerprint, List components) {
        this.path = path;
        this.bundleRoot = bundleRoot;
        this.source = source;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.contentFingerprint = contentFingerprint;
        this.components = components;
    }

    /**
     * Equality checks all eight fields, so two copies at the same path still differ when their
     * checksum, fingerprint or component list differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageModelPhysicalCopy)) {
            return false;
        }
        LocalImageModelPhysicalCopy localImageModelPhysicalCopy = (LocalImageModelPhysicalCopy) obj;
        if (!ee.l_2.e(this.path, localImageModelPhysicalCopy.path)) {
            return false;
        }
        if (!ee.l_2.e(this.bundleRoot, localImageModelPhysicalCopy.bundleRoot)) {
            return false;
        }
        if (!ee.l_2.e(this.source, localImageModelPhysicalCopy.source)) {
            return false;
        }
        if (!ee.l_2.e(this.fileName, localImageModelPhysicalCopy.fileName)) {
            return false;
        }
        // Sizes are compared as exact long values.
        if (this.sizeBytes != localImageModelPhysicalCopy.sizeBytes) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, localImageModelPhysicalCopy.sha256)) {
            return false;
        }
        if (!ee.l_2.e(this.contentFingerprint, localImageModelPhysicalCopy.contentFingerprint)) {
            return false;
        }
        return ee.l_2.e(this.components, localImageModelPhysicalCopy.components);
    }

    @Override
    public final int hashCode() {
        // path and components are hashed by direct hashCode calls and must be non-null; a null
        // bundleRoot contributes 0 instead.
        int hashCode = this.path.hashCode() * 31;
        String str = this.bundleRoot;
        int hashString = l.e0_2.d(l.e0_2.d((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.source), 31, this.fileName);
        return this.components.hashCode() + l.e0_2.d(l.e0_2.d(l.e0_2.f(this.sizeBytes, hashString, 31), 31, this.sha256), 31, this.contentFingerprint);
    }

    @Override
    public final String toString() {
        StringBuilder sb = l.e0_2.v("LocalImageModelPhysicalCopy(path=", this.path, ", bundleRoot=", this.bundleRoot, ", source=");
        d2.y_2.t(sb, this.source, ", fileName=", this.fileName, ", sizeBytes=");
        nb.i_2.o(this.sizeBytes, ", sha256=", this.sha256, sb);
        sb.append(", contentFingerprint=");
        sb.append(this.contentFingerprint);
        sb.append(", components=");
        sb.append(this.components);
        sb.append(")");
        return sb.toString();
    }
}

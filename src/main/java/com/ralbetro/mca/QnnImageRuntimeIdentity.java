/*
 * Identifies the image runtime by the app, the native runtime and an optional APK digest. The
 * constructor rejects any digest that does not match the EvidenceDigestKt.EMPTY pattern. Equality
 * and the hash cover all three fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class QnnImageRuntimeIdentity {
    public final String app;
    public final String apkSha256;
    public final String nativeRuntime;

    /**
     * app and nativeRuntime go through Intrinsics.i. apkSha256 may be null, and a null digest
     * skips the format check.
     */
    public QnnImageRuntimeIdentity(String app, String nativeRuntime, String apkSha256) {
        Intrinsics.i("app", app);
        Intrinsics.i("nativeRuntime", nativeRuntime);
        this.app = app;
        this.nativeRuntime = nativeRuntime;
        this.apkSha256 = apkSha256;
        // A given APK digest has to pass the digest format check.
        if (apkSha256 != null && !EvidenceDigestKt.EMPTY.matches(apkSha256)) {
            // The fields have already been assigned, but the exception leaves the caller without
            // the object.
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnImageRuntimeIdentity)) {
            return false;
        }
        QnnImageRuntimeIdentity that = (QnnImageRuntimeIdentity) other;
        return Intrinsics.areEqual(this.app, that.app) && Intrinsics.areEqual(this.nativeRuntime, that.nativeRuntime) && Intrinsics.areEqual(this.apkSha256, that.apkSha256);
    }

    public int hashCode() {
        // Starts from app.hashCode() * 31 and mixes in nativeRuntime. The digest is added last,
        // and a null digest adds 0.
        int hashCode = HashUtils.mixString(this.app.hashCode() * 31, 31, this.nativeRuntime);
        String digest = this.apkSha256;
        return hashCode + (digest == null ? 0 : digest.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("QnnImageRuntimeIdentity(app=");
        sb.append(this.app);
        sb.append(", nativeRuntime=");
        sb.append(this.nativeRuntime);
        sb.append(", apkSha256=");
        return MetadataUtils.appendTwo(sb, this.apkSha256, ")");
    }
}

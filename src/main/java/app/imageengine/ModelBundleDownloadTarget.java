/*
 * Pairs one download request with the relative path its file takes inside the bundle and with
 * three file locations named temp, staged and final. Only the request and the path are checked for
 * null; the three files are stored as given. Equality, hashing and text cover all five values.
 */
package app.imageengine;

import checks.Intrinsics;
import hashing.HashUtils;
import helpers.BooleanLabelAppender;

import java.io.File;

public final class ModelBundleDownloadTarget {
    public final DownloadRequest remote;
    public final String relativePath;
    public final File tempFile;
    public final File stagedFile;
    public final File finalFile;

    public ModelBundleDownloadTarget(DownloadRequest downloadRequest, String str, File file, File file2, File file3) {
        Intrinsics.checkParameter("remote", downloadRequest);
        Intrinsics.checkParameter("relativePath", str);
        this.remote = downloadRequest;
        this.relativePath = str;
        this.tempFile = file;
        this.stagedFile = file2;
        this.finalFile = file3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelBundleDownloadTarget)) {
            return false;
        }
        ModelBundleDownloadTarget modelBundleDownloadTarget = (ModelBundleDownloadTarget) obj;
        return Intrinsics.areEqual(this.remote, modelBundleDownloadTarget.remote) && Intrinsics.areEqual(this.relativePath, modelBundleDownloadTarget.relativePath) && Intrinsics.areEqual(this.tempFile, modelBundleDownloadTarget.tempFile) && Intrinsics.areEqual(this.stagedFile, modelBundleDownloadTarget.stagedFile) && Intrinsics.areEqual(this.finalFile, modelBundleDownloadTarget.finalFile);
    }

    public final int hashCode() {
        // finalFile is dereferenced directly, so hashCode needs it to be non-null. The request,
        // path, temp file and staged file are folded before it with a 31 multiplier, in
        // declaration order.
        return this.finalFile.hashCode() + BooleanLabelAppender.hashObject(this.stagedFile, BooleanLabelAppender.hashObject(this.tempFile, HashUtils.hashString(this.remote.hashCode() * 31, 31, this.relativePath), 31), 31);
    }

    public final String toString() {
        return "ModelBundleDownloadTarget(remote=" + this.remote + ", relativePath=" + this.relativePath + ", tempFile=" + this.tempFile + ", stagedFile=" + this.stagedFile + ", finalFile=" + this.finalFile + ")";
    }
}

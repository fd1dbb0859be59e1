/*
 * Value object pairing the remote download request with the relative path, local File and optional
 * audit record of one installed bundle component. equals, hashCode and toString all cover these
 * four fields.
 */
package app.imageengine;

import java.io.File;
import jvmsupport.Intrinsics;
import hash.HashUtils;
import labels.BooleanLabelAppender;

public final class InstalledModelBundleFile {
    public final DownloadRequest remote;
    public final String relativePath;
    public final File file;
    public final ModelBundleComponentAudit audit;

    /**
     * Only remote and relativePath are null-checked. audit may be null, since hashCode counts a
     * null audit as 0.
     */
    public InstalledModelBundleFile(DownloadRequest downloadRequest, String relativePath, File file, ModelBundleComponentAudit modelBundleComponentAudit) {
        Intrinsics.checkNotNull("remote", downloadRequest);
        Intrinsics.checkNotNull("relativePath", relativePath);
        this.remote = downloadRequest;
        this.relativePath = relativePath;
        this.file = file;
        this.audit = modelBundleComponentAudit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledModelBundleFile)) {
            return false;
        }
        InstalledModelBundleFile other = (InstalledModelBundleFile) o;
        if (!Intrinsics.areEqual(this.remote, other.remote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, other.relativePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audit, other.audit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds remote, relativePath, file and then audit with a multiplier of 31, matching the
        // order equals compares them, so equal instances hash alike.
        int h1 = HashUtils.hashString(this.remote.hashCode() * 31, 31, this.relativePath);
        int h2 = BooleanLabelAppender.hashObject(this.file, h1, 31);
        ModelBundleComponentAudit auditValue = this.audit;
        return h2 + (auditValue == null ? 0 : auditValue.hashCode());
    }

    @Override
    public final String toString() {
        return "InstalledModelBundleFile(remote=" + this.remote + ", relativePath=" + this.relativePath + ", file=" + this.file + ", audit=" + this.audit + ")";
    }
}

/*
 * Records where a model bundle was installed: its root directory, the files written and an audit
 * manifest file, all three used for comparison and hashing.
 */
package app.imageengine;

import java.io.File;
import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;

public final class ModelBundleInstallResult {
    public final File bundleRoot;
    public final ArrayList files;
    public final File auditManifest;

    /**
     * The parameter order (root, manifest, files) differs from the field order, so positional
     * calls must pass the manifest second.
     */
    public ModelBundleInstallResult(File bundleRoot, File auditManifest, ArrayList files) {
        this.bundleRoot = bundleRoot;
        this.files = files;
        this.auditManifest = auditManifest;
    }

    /**
     * All three fields are dereferenced, so they must be non-null. files matches only with equal
     * elements in the same order, as ArrayList.equals requires.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModelBundleInstallResult) {
                ModelBundleInstallResult installResult = (ModelBundleInstallResult) obj;
                if (this.bundleRoot.equals(installResult.bundleRoot) && this.files.equals(installResult.files) && this.auditManifest.equals(installResult.auditManifest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.auditManifest.hashCode() + StringBuilderUtils.hashValue(this.files, this.bundleRoot.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ModelBundleInstallResult(bundleRoot=" + this.bundleRoot + ", files=" + this.files + ", auditManifest=" + this.auditManifest + ")";
    }
}

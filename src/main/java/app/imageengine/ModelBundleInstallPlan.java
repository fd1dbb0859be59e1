/*
 * Holds the directories of one bundle install, namely the bundle, work, content, parts and backup
 * roots, together with the list of targets to fetch into them. The constructor checks nothing, but
 * equals calls equals on each root and on the list directly, so all must be non-null before two
 * plans are compared. Two plans are equal when every root matches and the lists hold equal
 * elements in the same order.
 */
package app.imageengine;

import java.io.File;
import java.util.ArrayList;

import helpers.BooleanLabelAppender;

public final class ModelBundleInstallPlan {
    public final File bundleRoot;
    public final File workRoot;
    public final File contentRoot;
    public final File partsRoot;
    public final File backupRoot;
    public final ArrayList targets;

    /**
     * The list is kept by reference, so later changes the caller makes to it show in this plan and
     * in its hash.
     */
    public ModelBundleInstallPlan(File file, File file2, File file3, File file4, File file5, ArrayList arrayList) {
        this.bundleRoot = file;
        this.workRoot = file2;
        this.contentRoot = file3;
        this.partsRoot = file4;
        this.backupRoot = file5;
        this.targets = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelBundleInstallPlan)) {
            return false;
        }
        ModelBundleInstallPlan modelBundleInstallPlan = (ModelBundleInstallPlan) obj;
        return this.bundleRoot.equals(modelBundleInstallPlan.bundleRoot) && this.workRoot.equals(modelBundleInstallPlan.workRoot) && this.contentRoot.equals(modelBundleInstallPlan.contentRoot) && this.partsRoot.equals(modelBundleInstallPlan.partsRoot) && this.backupRoot.equals(modelBundleInstallPlan.backupRoot) && this.targets.equals(modelBundleInstallPlan.targets);
    }

    public final int hashCode() {
        // bundleRoot and the list are dereferenced directly; the other roots are folded in between
        // with a 31 multiplier.
        return this.targets.hashCode() + BooleanLabelAppender.hashObject(this.backupRoot, BooleanLabelAppender.hashObject(this.partsRoot, BooleanLabelAppender.hashObject(this.contentRoot, BooleanLabelAppender.hashObject(this.workRoot, this.bundleRoot.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "ModelBundleInstallPlan(bundleRoot=" + this.bundleRoot + ", workRoot=" + this.workRoot + ", contentRoot=" + this.contentRoot + ", partsRoot=" + this.partsRoot + ", backupRoot=" + this.backupRoot + ", targets=" + this.targets + ")";
    }
}

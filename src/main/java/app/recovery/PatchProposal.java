/*
 * A proposed patch made of an id, a target version, two hashes and a list of files. equals,
 * hashCode and toString also include the constant ApplyUpdateContinuation.DSH_CONSOLE, which is
 * printed as scope. That constant is the same for every instance, so it never tells two proposals
 * apart.
 */
package app.recovery;

import ee.Intrinsics;
import app.util.HashUtils;

import java.util.ArrayList;

public final class PatchProposal {
    public final String patchId;
    public final String targetVersion;
    public final String factoryBaseHash;
    public final String managedPatchHash;
    /**
     * The list is stored as passed and not copied. Changes made to it after construction therefore
     * change equality and hash, and both depend on element order and on each element's own equals.
     */
    public final ArrayList files;

    public PatchProposal(String patchId, String targetVersion, String factoryBaseHash, String managedPatchHash, ArrayList files) {
        ApplyUpdateContinuation applyUpdateContinuation = ApplyUpdateContinuation.DSH_CONSOLE;
        Intrinsics.i("patchId", patchId);
        Intrinsics.i("targetVersion", targetVersion);
        Intrinsics.i("factoryBaseHash", factoryBaseHash);
        Intrinsics.i("managedPatchHash", managedPatchHash);
        this.patchId = patchId;
        this.targetVersion = targetVersion;
        this.factoryBaseHash = factoryBaseHash;
        this.managedPatchHash = managedPatchHash;
        this.files = files;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchProposal)) {
            return false;
        }
        PatchProposal patchProposal = (PatchProposal) obj;
        // The id and version comparisons run first and end the check early on a mismatch; the
        // files list is compared last.
        if (!Intrinsics.e(this.patchId, patchProposal.patchId) || !Intrinsics.e(this.targetVersion, patchProposal.targetVersion)) {
            return false;
        }
        ApplyUpdateContinuation applyUpdateContinuation = ApplyUpdateContinuation.DSH_CONSOLE;
        return Intrinsics.e(this.factoryBaseHash, patchProposal.factoryBaseHash) && Intrinsics.e(this.managedPatchHash, patchProposal.managedPatchHash) && this.files.equals(patchProposal.files);
    }

    public final int hashCode() {
        // The hash chains patchId, targetVersion, the constant scope, factoryBaseHash,
        // managedPatchHash and finally the files list. patchId and files are dereferenced
        // directly, so a null in either makes hashCode throw.
        return this.files.hashCode() + HashUtils.mixHash(HashUtils.mixHash((ApplyUpdateContinuation.DSH_CONSOLE.hashCode() + HashUtils.mixHash(this.patchId.hashCode() * 31, 31, this.targetVersion)) * 31, 31, this.factoryBaseHash), 31, this.managedPatchHash);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshPatchProposal(patchId=");
        sb.append(this.patchId);
        sb.append(", targetVersion=");
        sb.append(this.targetVersion);
        // scope is not a field; the line prints the constant DSH_CONSOLE, which equals and
        // hashCode also include.
        sb.append(", scope=");
        ApplyUpdateContinuation applyUpdateContinuation = ApplyUpdateContinuation.DSH_CONSOLE;
        sb.append(applyUpdateContinuation);
        sb.append(", factoryBaseHash=");
        sb.append(this.factoryBaseHash);
        sb.append(", managedPatchHash=");
        sb.append(this.managedPatchHash);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(")");
        return sb.toString();
    }
}

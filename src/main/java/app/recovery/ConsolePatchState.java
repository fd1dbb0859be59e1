/*
 * Records the state of an applied console patch: the target version, three content hashes, the
 * active, previous and restore-point identifiers, and the list of applied files. The no-argument
 * constructor gives an empty state, and create is a static factory that takes the full argument
 * list. equals, hashCode and toString cover all eight fields. The four string fields and the file
 * list pass through ee.l_2.i on entry, while the three identifiers may be null.
 */
package app.recovery;

import java.util.List;

public final class ConsolePatchState {
    public final String targetVersion;
    public final String factoryBaseHash;
    public final String managedPatchHash;
    public final String userDiffHash;
    public final String activePatchId;
    public final String previousPatchId;
    public final String lastRestorePoint;
    public final List appliedFiles;

    public ConsolePatchState() {
        // Empty state: blank version and hashes, no patch identifiers or restore point, and
        // od.w_2.a as the applied file list.
        this("", "", "", "", null, null, null, od.w_2.a);
    }

    public ConsolePatchState(String targetVersion, String factoryBaseHash, String managedPatchHash, String userDiffHash, String activePatchId, String previousPatchId, String lastRestorePoint, List appliedFiles) {
        // Each ee.l_2.i call receives the parameter's name first. activePatchId, previousPatchId
        // and lastRestorePoint get no such call.
        ee.l_2.i("targetVersion", targetVersion);
        ee.l_2.i("factoryBaseHash", factoryBaseHash);
        ee.l_2.i("managedPatchHash", managedPatchHash);
        ee.l_2.i("userDiffHash", userDiffHash);
        ee.l_2.i("appliedFiles", appliedFiles);
        this.targetVersion = targetVersion;
        this.factoryBaseHash = factoryBaseHash;
        this.managedPatchHash = managedPatchHash;
        this.userDiffHash = userDiffHash;
        this.activePatchId = activePatchId;
        this.previousPatchId = previousPatchId;
        this.lastRestorePoint = lastRestorePoint;
        this.appliedFiles = appliedFiles;
    }

    /**
     * Runs the same five ee.l_2.i calls as the constructor, which then runs them again, so create
     * and new handle arguments identically.
     */
    public static ConsolePatchState create(String targetVersion, String factoryBaseHash, String managedPatchHash, String userDiffHash, String activePatchId, String previousPatchId, String lastRestorePoint, List appliedFiles) {
        ee.l_2.i("targetVersion", targetVersion);
        ee.l_2.i("factoryBaseHash", factoryBaseHash);
        ee.l_2.i("managedPatchHash", managedPatchHash);
        ee.l_2.i("userDiffHash", userDiffHash);
        ee.l_2.i("appliedFiles", appliedFiles);
        return new ConsolePatchState(targetVersion, factoryBaseHash, managedPatchHash, userDiffHash, activePatchId, previousPatchId, lastRestorePoint, appliedFiles);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsolePatchState)) {
            return false;
        }
        ConsolePatchState consolePatchState = (ConsolePatchState) obj;
        // Fields are compared in declaration order and the first mismatch returns false; all eight
        // must match for true.
        if (!ee.l_2.e(this.targetVersion, consolePatchState.targetVersion)) {
            return false;
        }
        if (!ee.l_2.e(this.factoryBaseHash, consolePatchState.factoryBaseHash)) {
            return false;
        }
        if (!ee.l_2.e(this.managedPatchHash, consolePatchState.managedPatchHash)) {
            return false;
        }
        if (!ee.l_2.e(this.userDiffHash, consolePatchState.userDiffHash)) {
            return false;
        }
        if (!ee.l_2.e(this.activePatchId, consolePatchState.activePatchId)) {
            return false;
        }
        if (!ee.l_2.e(this.previousPatchId, consolePatchState.previousPatchId)) {
            return false;
        }
        if (!ee.l_2.e(this.lastRestorePoint, consolePatchState.lastRestorePoint)) {
            return false;
        }
        if (!ee.l_2.e(this.appliedFiles, consolePatchState.appliedFiles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in declaration order with the multiply-by-31 pattern in int arithmetic.
        // targetVersion is multiplied seven times, so its hash carries weight 31 to the seventh
        // power in the result.
        int hash = (this.userDiffHash.hashCode() + ((this.managedPatchHash.hashCode() + ((this.factoryBaseHash.hashCode() + (this.targetVersion.hashCode() * 31)) * 31)) * 31)) * 31;
        String activePatchId = this.activePatchId;
        // The three nullable identifiers each add 0 when null.
        int hashCode = (hash + (activePatchId == null ? 0 : activePatchId.hashCode())) * 31;
        String previousPatchId = this.previousPatchId;
        int hashCode2 = (hashCode + (previousPatchId == null ? 0 : previousPatchId.hashCode())) * 31;
        String lastRestorePoint = this.lastRestorePoint;
        // appliedFiles is added last, with no further multiply, so it has weight 1.
        return this.appliedFiles.hashCode() + ((hashCode2 + (lastRestorePoint != null ? lastRestorePoint.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshConsolePatchState(targetVersion=");
        sb.append(this.targetVersion);
        sb.append(", factoryBaseHash=");
        sb.append(this.factoryBaseHash);
        sb.append(", managedPatchHash=");
        sb.append(this.managedPatchHash);
        sb.append(", userDiffHash=");
        sb.append(this.userDiffHash);
        sb.append(", activePatchId=");
        sb.append(this.activePatchId);
        sb.append(", previousPatchId=");
        sb.append(this.previousPatchId);
        sb.append(", lastRestorePoint=");
        sb.append(this.lastRestorePoint);
        sb.append(", appliedFiles=");
        sb.append(this.appliedFiles);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * An immutable record of everything needed to launch a trial of a candidate: its root and
 * fingerprint, the home, workspace and temporary roots, and the active journal. equals and
 * hashCode use all six fields.
 */
package app.recovery;

import java.io.File;

public final class TrialLaunchRequest {
  /**
   * May be null: equals compares it null-aware and hashCode counts null as 0.
   */
  public final File candidateRoot;

  /**
   * Together with candidateRoot, this identifies which candidate the trial runs.
   */
  public final String candidateFingerprint;

  public final File homeRoot;

  public final File workspaceRoot;

  public final File tmpRoot;

  /**
   * May be null in the same way as candidateRoot; hashCode guards it explicitly.
   */
  public final File activeJournal;

  public TrialLaunchRequest(
      File candidateRoot,
      String candidateFingerprint,
      File homeRoot,
      File workspaceRoot,
      File tmpRoot,
      File activeJournal) {
    // These four arguments are passed to ee.l_2.i with their names; candidateRoot and
    // activeJournal are not.
    ee.l_2.i("candidateFingerprint", candidateFingerprint);
    ee.l_2.i("homeRoot", homeRoot);
    ee.l_2.i("workspaceRoot", workspaceRoot);
    ee.l_2.i("tmpRoot", tmpRoot);
    this.candidateRoot = candidateRoot;
    this.candidateFingerprint = candidateFingerprint;
    this.homeRoot = homeRoot;
    this.workspaceRoot = workspaceRoot;
    this.tmpRoot = tmpRoot;
    this.activeJournal = activeJournal;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TrialLaunchRequest)) {
      return false;
    }
    TrialLaunchRequest trialLaunchRequest = (TrialLaunchRequest) o;
    if (!ee.l_2.e(this.candidateRoot, trialLaunchRequest.candidateRoot)) {
      return false;
    }
    if (!ee.l_2.e(this.candidateFingerprint, trialLaunchRequest.candidateFingerprint)) {
      return false;
    }
    if (!ee.l_2.e(this.homeRoot, trialLaunchRequest.homeRoot)) {
      return false;
    }
    if (!ee.l_2.e(this.workspaceRoot, trialLaunchRequest.workspaceRoot)) {
      return false;
    }
    if (!ee.l_2.e(this.tmpRoot, trialLaunchRequest.tmpRoot)) {
      return false;
    }
    if (!ee.l_2.e(this.activeJournal, trialLaunchRequest.activeJournal)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with the multiplier 31. activeJournal is added last,
    // without a further multiplication.
    return (this.activeJournal == null ? 0 : this.activeJournal.hashCode())
        + vk.x_2.c(this.tmpRoot, vk.x_2.c(this.workspaceRoot, vk.x_2.c(this.homeRoot, l.e0_2.d((this.candidateRoot == null ? 0 : this.candidateRoot.hashCode()) * 31, 31, this.candidateFingerprint), 31), 31), 31);
  }

  @Override
  public final String toString() {
    return "DshTrialLaunchRequest(candidateRoot=" + this.candidateRoot + ", candidateFingerprint=" + this.candidateFingerprint + ", homeRoot=" + this.homeRoot + ", workspaceRoot=" + this.workspaceRoot + ", tmpRoot=" + this.tmpRoot + ", activeJournal=" + this.activeJournal + ")";
  }
}

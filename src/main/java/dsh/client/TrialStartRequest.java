/*
 * Immutable value holding the candidate root and its fingerprint plus the home, workspace and tmp
 * roots that describe a trial start. Equality, hashing and toString all cover the same five
 * fields, so requests with equal strings act as the same map key.
 */
package dsh.client;

import app.metadata.MetadataUtils;

import intrinsics.Intrinsics;

import hashing.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class TrialStartRequest {
  public final String candidateRoot;
  public final String candidateFingerprint;
  public final String homeRoot;
  public final String workspaceRoot;
  public final String tmpRoot;

  public TrialStartRequest(
      String candidateRoot,
      String candidateFingerprint,
      String homeRoot,
      String workspaceRoot,
      String tmpRoot) {
    this.candidateRoot = candidateRoot;
    this.candidateFingerprint = candidateFingerprint;
    this.homeRoot = homeRoot;
    this.workspaceRoot = workspaceRoot;
    this.tmpRoot = tmpRoot;
  }

  /**
   * Compares the fields in declaration order and stops at the first difference.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TrialStartRequest)) {
      return false;
    }
    TrialStartRequest that = (TrialStartRequest) other;
    if (!Intrinsics.areEqual(candidateRoot, that.candidateRoot)) {
      return false;
    }
    if (!Intrinsics.areEqual(candidateFingerprint, that.candidateFingerprint)) {
      return false;
    }
    if (!Intrinsics.areEqual(homeRoot, that.homeRoot)) {
      return false;
    }
    if (!Intrinsics.areEqual(workspaceRoot, that.workspaceRoot)) {
      return false;
    }
    if (!Intrinsics.areEqual(tmpRoot, that.tmpRoot)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from 31 times the candidateRoot hash. It folds in fingerprint, homeRoot and
   * workspaceRoot through HashUtils.mix, passing 31 each time, then adds the tmpRoot hash.
   * candidateRoot and tmpRoot are hashed directly, so both must be non-null here.
   */
  @Override
  public final int hashCode() {
    int hash = candidateRoot.hashCode() * 31;
    return tmpRoot.hashCode()
        + HashUtils.mix(
            HashUtils.mix(
                HashUtils.mix(hash, 31, candidateFingerprint),
                31,
                homeRoot),
            31,
            workspaceRoot);
  }

  /**
   * Renders every field as name=value inside TrialStartRequest(...), in declaration order.
   */
  @Override
  public final String toString() {
    StringBuilder builder =
        HashUtils.startBuilder(
            "TrialStartRequest(candidateRoot=",
            candidateRoot,
            ", candidateFingerprint=",
            candidateFingerprint,
            ", homeRoot=");
    StringBuilderUtils.appendPairs(
        builder, homeRoot, ", workspaceRoot=", workspaceRoot, ", tmpRoot=");
    return MetadataUtils.appendTwo(builder, tmpRoot, ")");
  }
}

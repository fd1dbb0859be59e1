/*
 * Records one snapshot of a chat worker stage as an immutable value. It holds the stage and state,
 * optional runtime, model fingerprint and failure code, a parameter map, the process id, a memory
 * figure and three timing values. describe builds a short one-line summary that skips absent
 * optional fields. toJson emits every field under a version number. equals and hashCode cover all
 * eleven fields, and toString lists them all verbatim.
 */
package com.ralbetro.mca;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.metadata.MetadataUtils;
import format.LongAppender;
import hashing.HashUtils;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import runtime.RuntimeChecks;
import text.StringUtils;

public final class LocalChatWorkerStageDiagnostic {
  public final String stage;

  public final String state;

  public final String runtime;

  public final String modelFingerprint;

  /**
   * Kept as Object even though the constructor takes a Map. toJson casts it back to a Map, and
   * equals requires it to be non-null.
   */
  public final Object parameters;

  public final int workerPid;

  public final long pssKb;

  public final long startedAtEpochMs;

  public final long updatedAtEpochMs;

  /**
   * Stored as given, not computed from the two timestamps.
   */
  public final long elapsedMs;

  public final String failureCode;

  public LocalChatWorkerStageDiagnostic(String stage, String state, String runtime,
      String modelFingerprint, Map<String, ? extends Object> parameters, int workerPid,
      long pssKb, long startedAtEpochMs, long updatedAtEpochMs, long elapsedMs,
      String failureCode) {
    this.stage = stage;
    this.state = state;
    this.runtime = runtime;
    this.modelFingerprint = modelFingerprint;
    this.parameters = parameters;
    this.workerPid = workerPid;
    this.pssKb = pssKb;
    this.startedAtEpochMs = startedAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
    this.elapsedMs = elapsedMs;
    this.failureCode = failureCode;
  }

  public final String describe() {
    StringBuilder builder = new StringBuilder();
    builder.append("stage=");
    builder.append(stage);
    builder.append(", state=");
    builder.append(state);
    // Runtime, model fingerprint and failure code are appended only when non-null. Stage and state
    // are always written, even when null.
    if (runtime != null) {
      builder.append(", runtime=");
      builder.append(runtime);
    }
    if (modelFingerprint != null) {
      builder.append(", model=");
      // Passes 16 to take, so a long fingerprint is shortened in the summary.
      builder.append(StringUtils.take(16, modelFingerprint));
    }
    builder.append(", pssKb=");
    builder.append(pssKb);
    builder.append(", elapsedMs=");
    builder.append(elapsedMs);
    if (failureCode != null) {
      builder.append(", code=");
      builder.append(failureCode);
    }
    return builder.toString();
  }

  public final JSONObject toJson() throws JSONException {
    // Always writes "version" as 1. org.json's put drops a key whose value is null, so absent
    // optional strings leave their keys out entirely. The parameter map is wrapped in a new nested
    // JSONObject.
    JSONObject put = new JSONObject().put("version", 1).put("stage", stage).put("state", state).put("runtime", runtime).put("modelFingerprint", modelFingerprint).put("parameters", new JSONObject((Map<?, ?>) parameters)).put("workerPid", workerPid).put("pssKb", pssKb).put("startedAtEpochMs", startedAtEpochMs).put("updatedAtEpochMs", updatedAtEpochMs).put("elapsedMs", elapsedMs).put("failureCode", failureCode);
    RuntimeChecks.checkValue("put(...)", put);
    return put;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LocalChatWorkerStageDiagnostic) {
        LocalChatWorkerStageDiagnostic localChatWorkerStageDiagnostic = (LocalChatWorkerStageDiagnostic) obj;
        // Stage, state and parameters are compared with equals directly, so they must be non-null
        // here. The three optional strings go through RuntimeChecks.areEqual instead.
        if (stage.equals(localChatWorkerStageDiagnostic.stage) && state.equals(localChatWorkerStageDiagnostic.state) && RuntimeChecks.areEqual(runtime, localChatWorkerStageDiagnostic.runtime) && RuntimeChecks.areEqual(modelFingerprint, localChatWorkerStageDiagnostic.modelFingerprint) && parameters.equals(localChatWorkerStageDiagnostic.parameters) && workerPid == localChatWorkerStageDiagnostic.workerPid && pssKb == localChatWorkerStageDiagnostic.pssKb && startedAtEpochMs == localChatWorkerStageDiagnostic.startedAtEpochMs && updatedAtEpochMs == localChatWorkerStageDiagnostic.updatedAtEpochMs && elapsedMs == localChatWorkerStageDiagnostic.elapsedMs && RuntimeChecks.areEqual(failureCode, localChatWorkerStageDiagnostic.failureCode)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Folds the fields in the same order that equals compares them, using multiplier 31, and a
    // null optional string contributes 0.
    int stateHash = HashUtils.hashString(stage.hashCode() * 31, 31, state);
    String runtimeValue = runtime;
    int hashCode = (stateHash + (runtimeValue == null ? 0 : runtimeValue.hashCode())) * 31;
    String fingerprint = modelFingerprint;
    int hashCombine = ComposeUtilsKt.hashCombine(workerPid, HashUtils.hashObject((hashCode + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31, 31, parameters), 31);
    int pssHash = HashUtils.hashLong(pssKb, hashCombine, 31);
    int elapsedHash = HashUtils.hashLong(elapsedMs, HashUtils.hashLong(updatedAtEpochMs, HashUtils.hashLong(startedAtEpochMs, pssHash, 31), 31), 31);
    String code = failureCode;
    return elapsedHash + (code != null ? code.hashCode() : 0);
  }

  public final String toString() {
    // Unlike describe, this prints every field, including the full fingerprint and the parameter
    // map, which is labelled parameterSummary.
    StringBuilder builder = HashUtils.newBuilder("LocalChatWorkerStageDiagnostic(stage=", this.stage, ", state=", this.state, ", runtime=");
    StringBuilderUtils.appendPairs(builder, this.runtime, ", modelFingerprint=", this.modelFingerprint, ", parameterSummary=");
    builder.append(this.parameters);
    builder.append(", workerPid=");
    builder.append(this.workerPid);
    builder.append(", pssKb=");
    builder.append(this.pssKb);
    LongAppender.appendLong(this.startedAtEpochMs, ", startedAtEpochMs=", ", updatedAtEpochMs=", builder);
    builder.append(this.updatedAtEpochMs);
    LongAppender.appendLong(this.elapsedMs, ", elapsedMs=", ", failureCode=", builder);
    return MetadataUtils.finishString(builder, this.failureCode, ")");
  }
}

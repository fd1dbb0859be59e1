/*
 * Immutable snapshot of one local image generation run: phase and message text, current step and
 * step count, timing, thread count, output size, a cancel flag, two JSON strings, a stage trace
 * list, and a block of preview fields with preview VAE and publication counters. The primary
 * constructor stores 29 values and also copies four of them into alias fields under other names.
 * The masked constructor fills optional arguments with empty defaults, while copy$default builds a
 * new snapshot from an existing one, keeping or replacing fields by mask bit and resetting most
 * preview fields. equals, hashCode and toString cover the 29 stored values in declaration order
 * and skip the aliases, which can never differ from their sources.
 */
package com.ralbetro.mca;

import builders.BuilderAppends;
import checks.Intrinsics;
import kotlin.collections.EmptyList;
import formatting.DataClassFormat;
import hashing.HashUtils;
import java.util.List;
import labels.BooleanLabelAppender;
import longformat.LongAppender;
import textbuild.PairAppender;

public final class LocalImageProgress {
  /**
   * hashCode calls phase.hashCode() directly, so phase must be non-null for any snapshot that gets
   * hashed.
   */
  public final String phase;
  public final String message;
  public final int step;
  public final int steps;
  public final long elapsedMs;
  public final double secondsPerStep;
  public final int threads;
  public final int width;
  public final int height;
  /**
   * Copied into cancelling by the constructor; equals, hashCode and toString read only this name.
   */
  public final boolean cancelRequested;
  /**
   * This field and componentSelectionJson are the first optional parameters of the masked
   * constructor (bits 0x400 and 0x800), which default them to an empty string.
   */
  public final String requestOptionsJson;
  public final String componentSelectionJson;
  /**
   * Raw List kept as the reference passed in; the masked constructor puts EmptyList.INSTANCE here
   * when bit 0x1000 is set.
   */
  public final List stageTrace;
  /**
   * Start of the preview block; the masked constructor can default every field from here to
   * previewFailureCode, bits 0x2000 through 0x10000000.
   */
  public final String previewPath;
  public final String previewMimeType;
  public final String previewMode;
  public final int previewStep;
  public final long previewRevision;
  public final int previewWidth;
  public final int previewHeight;
  public final int previewFrameCount;
  public final boolean previewNoisy;
  public final int previewVaeExecutionAttemptCount;
  public final int previewVaeExecutionCount;
  public final long previewVaeExecutionMsTotal;
  public final int previewPublicationCount;
  public final int previewLastStep;
  public final long previewLastRevision;
  public final String previewFailureCode;
  /** steps and cancelRequested under the names ImageActionHandler reads. */
  public final int totalSteps;
  public final boolean cancelling;
  /**
   * previewFrameCount / previewNoisy under the names ImageActionHandler's preview check reads them by (the int and the
   * flag that follow the preview size in the record's field order): the preview's step count, which must be positive,
   * and whether it is partial, which it must not be. READING by field position.
   */
  public final int previewStepCount;
  public final boolean previewPartial;

  /**
   * Stores every argument as given, with no validation or copying, and sets the four alias fields
   * from steps, cancelRequested, previewFrameCount and previewNoisy. Both mask layouts count from
   * this parameter order, with bit n standing for zero-based parameter n: phase is 1, width is
   * 128, stageTrace is 4096 and previewRevision is 131072.
   */
  public LocalImageProgress(
      java.lang.String phase,
      java.lang.String message,
      int step,
      int steps,
      long elapsedMs,
      double secondsPerStep,
      int threads,
      int width,
      int height,
      boolean cancelRequested,
      java.lang.String requestOptionsJson,
      java.lang.String componentSelectionJson,
      java.util.List stageTrace,
      java.lang.String previewPath,
      java.lang.String previewMimeType,
      java.lang.String previewMode,
      int previewStep,
      long previewRevision,
      int previewWidth,
      int previewHeight,
      int previewFrameCount,
      boolean previewNoisy,
      int previewVaeExecutionAttemptCount,
      int previewVaeExecutionCount,
      long previewVaeExecutionMsTotal,
      int previewPublicationCount,
      int previewLastStep,
      long previewLastRevision,
      java.lang.String previewFailureCode) {
    super();
    this.phase = phase;
    this.message = message;
    this.step = step;
    this.steps = steps;
    // Assigned from the same argument as steps; because every field is final, an alias and its
    // source cannot drift apart after construction.
    this.totalSteps = steps;
    this.elapsedMs = elapsedMs;
    this.secondsPerStep = secondsPerStep;
    this.threads = threads;
    this.width = width;
    this.height = height;
    this.cancelRequested = cancelRequested;
    this.cancelling = cancelRequested;
    this.requestOptionsJson = requestOptionsJson;
    this.componentSelectionJson = componentSelectionJson;
    this.stageTrace = stageTrace;
    this.previewPath = previewPath;
    this.previewMimeType = previewMimeType;
    this.previewMode = previewMode;
    this.previewStep = previewStep;
    this.previewRevision = previewRevision;
    this.previewWidth = previewWidth;
    this.previewHeight = previewHeight;
    this.previewFrameCount = previewFrameCount;
    this.previewNoisy = previewNoisy;
    this.previewStepCount = previewFrameCount;
    this.previewPartial = previewNoisy;
    this.previewVaeExecutionAttemptCount = previewVaeExecutionAttemptCount;
    this.previewVaeExecutionCount = previewVaeExecutionCount;
    this.previewVaeExecutionMsTotal = previewVaeExecutionMsTotal;
    this.previewPublicationCount = previewPublicationCount;
    this.previewLastStep = previewLastStep;
    this.previewLastRevision = previewLastRevision;
    this.previewFailureCode = previewFailureCode;
  }

  // A set bit in mask keeps the source's value; a clear bit takes the argument or the reset value.
  public static LocalImageProgress copy$default(LocalImageProgress localImageProgress, String phase, String message, int step, int steps, int width, int height, List stageTrace, long previewRevision, int mask) {
    // Example: to change only the phase, pass mask 0x1FFFFFFE, which sets every bit from 2 up to
    // 0x10000000 so that all other fields are kept. With mask 0, phase, message, step, steps,
    // width, height, stageTrace and previewRevision come from the arguments, and the other preview
    // fields fall back to empty strings, 0 or false.
    String newPhase;
    if ((mask & 1) != 0) {
      newPhase = localImageProgress.phase;
    } else {
      newPhase = phase;
    }
    String newMessage;
    if ((mask & 2) != 0) {
      newMessage = localImageProgress.message;
    } else {
      newMessage = message;
    }
    int newStep;
    if ((mask & 4) != 0) {
      newStep = localImageProgress.step;
    } else {
      newStep = step;
    }
    int newSteps;
    if ((mask & 8) != 0) {
      newSteps = localImageProgress.steps;
    } else {
      newSteps = steps;
    }
    // elapsedMs, secondsPerStep and threads ignore the mask: bits 16, 32 and 64 are never read, so
    // these values always come from the source.
    long newElapsedMs = localImageProgress.elapsedMs;
    double newSecondsPerStep = localImageProgress.secondsPerStep;
    int newThreads = localImageProgress.threads;
    int newWidth;
    if ((mask & 128) != 0) {
      newWidth = localImageProgress.width;
    } else {
      newWidth = width;
    }
    int newHeight;
    if ((mask & 256) != 0) {
      newHeight = localImageProgress.height;
    } else {
      newHeight = height;
    }
    // cancelRequested and the two JSON strings also ignore the mask. Bits 512, 1024 and 2048 are
    // never read, so a copy cannot change these three fields.
    boolean newCancelRequested = localImageProgress.cancelRequested;
    String newRequestOptionsJson = localImageProgress.requestOptionsJson;
    String newComponentSelectionJson = localImageProgress.componentSelectionJson;
    List newStageTrace;
    // Bit 4096 keeps the source's list; otherwise the argument is used as is, so a null argument
    // gives a copy with a null trace.
    if ((mask & 4096) != 0) {
      newStageTrace = localImageProgress.stageTrace;
    } else {
      newStageTrace = stageTrace;
    }
    String newPreviewPath;
    // No previewPath parameter exists, so a clear bit 8192 resets the path to an empty string
    // instead of taking a value. The same holds for each preview field below except
    // previewRevision.
    if ((mask & 8192) != 0) {
      newPreviewPath = localImageProgress.previewPath;
    } else {
      newPreviewPath = "";
    }
    String newPreviewMimeType;
    if ((mask & 16384) != 0) {
      newPreviewMimeType = localImageProgress.previewMimeType;
    } else {
      newPreviewMimeType = "";
    }
    String newPreviewMode;
    if ((mask & 32768) != 0) {
      newPreviewMode = localImageProgress.previewMode;
    } else {
      newPreviewMode = "";
    }
    int newPreviewStep;
    if ((mask & 65536) != 0) {
      newPreviewStep = localImageProgress.previewStep;
    } else {
      newPreviewStep = 0;
    }
    long newPreviewRevision;
    // previewRevision is the only preview field taken from an argument when its bit is clear, so a
    // copy can carry a new revision while the rest of the preview block is reset.
    if ((mask & 131072) != 0) {
      newPreviewRevision = localImageProgress.previewRevision;
    } else {
      newPreviewRevision = previewRevision;
    }
    int newPreviewWidth;
    if ((mask & 262144) != 0) {
      newPreviewWidth = localImageProgress.previewWidth;
    } else {
      newPreviewWidth = 0;
    }
    int newPreviewHeight;
    if ((mask & 524288) != 0) {
      newPreviewHeight = localImageProgress.previewHeight;
    } else {
      newPreviewHeight = 0;
    }
    int newPreviewFrameCount;
    if ((mask & 1048576) != 0) {
      newPreviewFrameCount = localImageProgress.previewFrameCount;
    } else {
      newPreviewFrameCount = 0;
    }
    boolean newPreviewNoisy;
    if ((mask & 2097152) != 0) {
      newPreviewNoisy = localImageProgress.previewNoisy;
    } else {
      newPreviewNoisy = false;
    }
    int newPreviewVaeExecutionAttemptCount;
    if ((mask & 4194304) != 0) {
      newPreviewVaeExecutionAttemptCount = localImageProgress.previewVaeExecutionAttemptCount;
    } else {
      newPreviewVaeExecutionAttemptCount = 0;
    }
    int newPreviewVaeExecutionCount;
    if ((mask & 8388608) != 0) {
      newPreviewVaeExecutionCount = localImageProgress.previewVaeExecutionCount;
    } else {
      newPreviewVaeExecutionCount = 0;
    }
    long newPreviewVaeExecutionMsTotal;
    if ((mask & 16777216) != 0) {
      newPreviewVaeExecutionMsTotal = localImageProgress.previewVaeExecutionMsTotal;
    } else {
      newPreviewVaeExecutionMsTotal = 0;
    }
    int newPreviewPublicationCount;
    if ((mask & 33554432) != 0) {
      newPreviewPublicationCount = localImageProgress.previewPublicationCount;
    } else {
      newPreviewPublicationCount = 0;
    }
    int newPreviewLastStep;
    if ((mask & 67108864) != 0) {
      newPreviewLastStep = localImageProgress.previewLastStep;
    } else {
      newPreviewLastStep = 0;
    }
    long newPreviewLastRevision;
    if ((mask & 134217728) != 0) {
      newPreviewLastRevision = localImageProgress.previewLastRevision;
    } else {
      newPreviewLastRevision = 0;
    }
    String newPreviewFailureCode;
    if ((mask & 268435456) != 0) {
      newPreviewFailureCode = localImageProgress.previewFailureCode;
    } else {
      newPreviewFailureCode = "";
    }
    // Building the copy through the primary constructor recomputes totalSteps, cancelling,
    // previewStepCount and previewPartial from the new values, so the copy's aliases follow its
    // own fields.
    return new LocalImageProgress(newPhase, newMessage, newStep, newSteps, newElapsedMs, newSecondsPerStep, newThreads, newWidth, newHeight, newCancelRequested, newRequestOptionsJson, newComponentSelectionJson, newStageTrace, newPreviewPath, newPreviewMimeType, newPreviewMode, newPreviewStep, newPreviewRevision, newPreviewWidth, newPreviewHeight, newPreviewFrameCount, newPreviewNoisy, newPreviewVaeExecutionAttemptCount, newPreviewVaeExecutionCount, newPreviewVaeExecutionMsTotal, newPreviewPublicationCount, newPreviewLastStep, newPreviewLastRevision, newPreviewFailureCode);
  }

  /**
   * Compares the 29 stored fields in declaration order and returns at the first mismatch;
   * reference fields go through Intrinsics.areEqual and primitives through !=. The alias fields
   * are not compared, since each one equals a field that is.
   */
  @Override
  public final boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here rather than throwing.
    if (!(other instanceof LocalImageProgress)) {
      return false;
    }
    LocalImageProgress progress = (LocalImageProgress) other;
    if (!Intrinsics.areEqual(this.phase, progress.phase)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, progress.message)) {
      return false;
    }
    if (this.step != progress.step) {
      return false;
    }
    if (this.steps != progress.steps) {
      return false;
    }
    if (this.elapsedMs != progress.elapsedMs) {
      return false;
    }
    // Double.compare instead of != makes NaN equal to NaN and tells 0.0 apart from -0.0, which is
    // the same rule Double.equals uses.
    if (Double.compare(this.secondsPerStep, progress.secondsPerStep) != 0) {
      return false;
    }
    if (this.threads != progress.threads) {
      return false;
    }
    if (this.width != progress.width) {
      return false;
    }
    if (this.height != progress.height) {
      return false;
    }
    if (this.cancelRequested != progress.cancelRequested) {
      return false;
    }
    if (!Intrinsics.areEqual(this.requestOptionsJson, progress.requestOptionsJson)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.componentSelectionJson, progress.componentSelectionJson)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.stageTrace, progress.stageTrace)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.previewPath, progress.previewPath)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.previewMimeType, progress.previewMimeType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.previewMode, progress.previewMode)) {
      return false;
    }
    if (this.previewStep != progress.previewStep) {
      return false;
    }
    if (this.previewRevision != progress.previewRevision) {
      return false;
    }
    if (this.previewWidth != progress.previewWidth) {
      return false;
    }
    if (this.previewHeight != progress.previewHeight) {
      return false;
    }
    if (this.previewFrameCount != progress.previewFrameCount) {
      return false;
    }
    if (this.previewNoisy != progress.previewNoisy) {
      return false;
    }
    if (this.previewVaeExecutionAttemptCount != progress.previewVaeExecutionAttemptCount) {
      return false;
    }
    if (this.previewVaeExecutionCount != progress.previewVaeExecutionCount) {
      return false;
    }
    if (this.previewVaeExecutionMsTotal != progress.previewVaeExecutionMsTotal) {
      return false;
    }
    if (this.previewPublicationCount != progress.previewPublicationCount) {
      return false;
    }
    if (this.previewLastStep != progress.previewLastStep) {
      return false;
    }
    if (this.previewLastRevision != progress.previewLastRevision) {
      return false;
    }
    if (!Intrinsics.areEqual(this.previewFailureCode, progress.previewFailureCode)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same 29 fields in the same order as equals. phase seeds the value as
   * phase.hashCode() * 31, and every later call passes the running hash and the constant 31.
   */
  @Override
  public final int hashCode() {
    // Argument order differs by helper: mixInt, mixLong and mixDouble take the value first and
    // then the hash and 31, while mixObject, mixBoolean and mixList take the hash and 31 first and
    // the value last.
    int hash = HashUtils.mixObject(this.phase.hashCode() * 31, 31, this.message);
    hash = DataClassFormat.mixInt(this.step, hash, 31);
    hash = DataClassFormat.mixInt(this.steps, hash, 31);
    hash = HashUtils.mixLong(this.elapsedMs, hash, 31);
    hash = BuilderAppends.mixDouble(this.secondsPerStep, hash, 31);
    hash = DataClassFormat.mixInt(this.threads, hash, 31);
    hash = DataClassFormat.mixInt(this.width, hash, 31);
    hash = DataClassFormat.mixInt(this.height, hash, 31);
    hash = HashUtils.mixBoolean(hash, 31, this.cancelRequested);
    hash = HashUtils.mixObject(hash, 31, this.requestOptionsJson);
    hash = HashUtils.mixObject(hash, 31, this.componentSelectionJson);
    hash = BooleanLabelAppender.mixList(hash, 31, this.stageTrace);
    hash = HashUtils.mixObject(hash, 31, this.previewPath);
    hash = HashUtils.mixObject(hash, 31, this.previewMimeType);
    hash = HashUtils.mixObject(hash, 31, this.previewMode);
    hash = DataClassFormat.mixInt(this.previewStep, hash, 31);
    hash = HashUtils.mixLong(this.previewRevision, hash, 31);
    hash = DataClassFormat.mixInt(this.previewWidth, hash, 31);
    hash = DataClassFormat.mixInt(this.previewHeight, hash, 31);
    hash = DataClassFormat.mixInt(this.previewFrameCount, hash, 31);
    hash = HashUtils.mixBoolean(hash, 31, this.previewNoisy);
    hash = DataClassFormat.mixInt(this.previewVaeExecutionAttemptCount, hash, 31);
    hash = DataClassFormat.mixInt(this.previewVaeExecutionCount, hash, 31);
    hash = HashUtils.mixLong(this.previewVaeExecutionMsTotal, hash, 31);
    hash = DataClassFormat.mixInt(this.previewPublicationCount, hash, 31);
    hash = DataClassFormat.mixInt(this.previewLastStep, hash, 31);
    hash = HashUtils.mixLong(this.previewLastRevision, hash, 31);
    // previewFailureCode's hash is added directly rather than through a helper, so this field must
    // also be non-null for hashing.
    return this.previewFailureCode.hashCode() + hash;
  }

  /**
   * Produces LocalImageProgress(phase=…, message=…, …, previewFailureCode=…) over the 29 stored
   * fields, without the aliases. Most calls append a value and then the label of the following
   * field, so moving or removing a field means editing two neighbouring calls.
   */
  @Override
  public final java.lang.String toString() {
    StringBuilder builder = HashUtils.startWithPair("LocalImageProgress(phase=", this.phase, ", message=", this.message, ", step=");
    BuilderAppends.appendIntPair(builder, this.step, ", steps=", this.steps, ", elapsedMs=");
    builder.append(this.elapsedMs);
    DataClassFormat.appendLabeledDouble(builder, ", secondsPerStep=", this.secondsPerStep, ", threads=");
    BuilderAppends.appendIntPair(builder, this.threads, ", width=", this.width, ", height=");
    BooleanLabelAppender.appendIntThenBoolean(builder, this.height, ", cancelRequested=", this.cancelRequested, ", requestOptionsJson=");
    PairAppender.appendStringPair(builder, this.requestOptionsJson, ", componentSelectionJson=", this.componentSelectionJson, ", stageTrace=");
    // Takes its labels first, the builder fourth and stageTrace last; the labels passed put the
    // trace before previewPath and end with the label for previewMimeType.
    DataClassFormat.appendListThenString(", previewPath=", this.previewPath, ", previewMimeType=", builder, this.stageTrace);
    PairAppender.appendStringPair(builder, this.previewMimeType, ", previewMode=", this.previewMode, ", previewStep=");
    // Unlike its neighbours, this call ends with a value rather than a trailing label, so the next
    // call supplies its own leading previewWidth label.
    HashUtils.appendIntThenLong(builder, this.previewStep, ", previewRevision=", this.previewRevision);
    BuilderAppends.appendLabeledIntPair(builder, ", previewWidth=", this.previewWidth, ", previewHeight=", this.previewHeight);
    builder.append(", previewFrameCount=");
    builder.append(this.previewFrameCount);
    builder.append(", previewNoisy=");
    builder.append(this.previewNoisy);
    BuilderAppends.appendLabeledIntPair(builder, ", previewVaeExecutionAttemptCount=", this.previewVaeExecutionAttemptCount, ", previewVaeExecutionCount=", this.previewVaeExecutionCount);
    LongAppender.appendLongBetween(this.previewVaeExecutionMsTotal, ", previewVaeExecutionMsTotal=", ", previewPublicationCount=", builder);
    BuilderAppends.appendIntPair(builder, this.previewPublicationCount, ", previewLastStep=", this.previewLastStep, ", previewLastRevision=");
    DataClassFormat.appendLongThenString(this.previewLastRevision, ", previewFailureCode=", this.previewFailureCode, builder);
    return builder.append(")").toString();
  }

  // A set bit in mask replaces the matching optional argument with its default value.
  public LocalImageProgress(String phase, String message, int step, int steps, long elapsedMs, double secondsPerStep, int threads, int width, int height, boolean cancelRequested, String requestOptionsJson,
      String componentSelectionJson, List stageTrace, String previewPath, String previewMimeType, String previewMode, int previewStep, long previewRevision, int previewWidth, int previewHeight, int previewFrameCount, boolean previewNoisy,
      int previewVaeExecutionAttemptCount, int previewVaeExecutionCount, long previewVaeExecutionMsTotal, int previewPublicationCount, int previewLastStep, long previewLastRevision, String previewFailureCode, int mask) {
    // Only parameters from requestOptionsJson onward are optional: bits below 0x400 are never
    // read, so phase through cancelRequested always come from the arguments. The defaults are
    // empty strings, 0 or 0L for numbers, false for previewNoisy and EmptyList.INSTANCE for
    // stageTrace. For example, mask 0x1FFFFC00 sets bits 0x400 through 0x10000000 and gives empty
    // JSON strings, an empty trace and a blank preview block. The meaning of a set bit is the
    // reverse of copy$default's.
    this(phase, message, step, steps, elapsedMs, secondsPerStep, threads, width, height, cancelRequested, (mask & 0x400) != 0 ? "" : requestOptionsJson, (mask & 0x800) != 0 ? "" : componentSelectionJson,
        (mask & 0x1000) != 0 ? EmptyList.INSTANCE : stageTrace, (mask & 0x2000) != 0 ? "" : previewPath, (mask & 0x4000) != 0 ? "" : previewMimeType,
        (0x8000 & mask) != 0 ? "" : previewMode, (0x10000 & mask) != 0 ? 0 : previewStep, (0x20000 & mask) != 0 ? 0L : previewRevision,
        (0x40000 & mask) != 0 ? 0 : previewWidth, (0x80000 & mask) != 0 ? 0 : previewHeight, (0x100000 & mask) != 0 ? 0 : previewFrameCount,
        (0x200000 & mask) != 0 ? false : previewNoisy, (0x400000 & mask) != 0 ? 0 : previewVaeExecutionAttemptCount, (0x800000 & mask) != 0 ? 0 : previewVaeExecutionCount,
        (0x1000000 & mask) != 0 ? 0L : previewVaeExecutionMsTotal, (0x2000000 & mask) != 0 ? 0 : previewPublicationCount, (0x4000000 & mask) != 0 ? 0 : previewLastStep,
        (0x8000000 & mask) != 0 ? 0L : previewLastRevision, (mask & 0x10000000) != 0 ? "" : previewFailureCode);
  }
}

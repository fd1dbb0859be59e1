/*
 * Immutable record of five long counters with value semantics: equals compares all five in
 * declaration order, hashCode folds them in the same order, and toString lists each counter with
 * its name.
 */
package com.ralbetro.mca;

import formatting.DataClassFormat;
import hashing.HashUtils;
import longformat.LongAppender;
import textbuild.PairAppender;

/**
 * Five long counters for one stage. toString prints the name StageEvidence, not QnnStageEvidence.
 */
public final class QnnStageEvidence {
  public final long invocationCount;
  public final long successCount;
  public final long tileInvocationCount;
  public final long tileSuccessCount;
  public final long stepCount;

  /**
   * Stores the counters unchecked; nothing ties successCount to invocationCount, or the tile
   * counters to each other.
   */
  public QnnStageEvidence(long invocationCount, long successCount, long tileInvocationCount, long tileSuccessCount, long stepCount) {
    this.invocationCount = invocationCount;
    this.successCount = successCount;
    this.tileInvocationCount = tileInvocationCount;
    this.tileSuccessCount = tileSuccessCount;
    this.stepCount = stepCount;
  }

  /**
   * A null argument or another class fails the instanceof test and returns false.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QnnStageEvidence)) {
      return false;
    }
    QnnStageEvidence evidence = (QnnStageEvidence) other;
    if (this.invocationCount != evidence.invocationCount) {
      return false;
    }
    if (this.successCount != evidence.successCount) {
      return false;
    }
    if (this.tileInvocationCount != evidence.tileInvocationCount) {
      return false;
    }
    if (this.tileSuccessCount != evidence.tileSuccessCount) {
      return false;
    }
    if (this.stepCount != evidence.stepCount) {
      return false;
    }
    return true;
  }

  /**
   * Seeds with Long.hashCode(invocationCount) * 31, then nests mixLong with 31 for successCount,
   * tileInvocationCount and tileSuccessCount from the inside out, and finally adds
   * Long.hashCode(stepCount) without mixing it.
   */
  @Override
  public final int hashCode() {
    return Long.hashCode(this.stepCount) + HashUtils.mixLong(this.tileSuccessCount, HashUtils.mixLong(this.tileInvocationCount, HashUtils.mixLong(this.successCount, Long.hashCode(this.invocationCount) * 31, 31), 31), 31);
  }

  /**
   * Each call passes the label of the next counter along with the current value, and
   * finishWithLong appends stepCount and the closing parenthesis.
   */
  @Override
  public final java.lang.String toString() {
    StringBuilder builder = PairAppender.startWithLong(this.invocationCount, "StageEvidence(invocationCount=", ", successCount=");
    builder.append(this.successCount);
    LongAppender.appendLongBetween(this.tileInvocationCount, ", tileInvocationCount=", ", tileSuccessCount=", builder);
    StringBuilder builder2 = builder.append(this.tileSuccessCount);
    return DataClassFormat.finishWithLong(this.stepCount, ", stepCount=", ")", builder2);
  }
}

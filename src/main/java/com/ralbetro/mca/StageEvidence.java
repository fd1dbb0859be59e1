/*
 * Records counters for one stage: invocations and successes, the same two for tiles, and a step
 * count. All five are longs that are compared, hashed and printed by value, so the object acts as
 * a plain value.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import helpers.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class StageEvidence {
   public final long invocationCount;
   public final long successCount;
   public final long tileInvocationCount;
   public final long tileSuccessCount;
   public final long stepCount;

   /**
    * No range is enforced: successCount may exceed invocationCount, and any count may be negative.
    */
   public StageEvidence(long invocationCount, long successCount, long tileInvocationCount, long tileSuccessCount, long stepCount) {
      this.invocationCount = invocationCount;
      this.successCount = successCount;
      this.tileInvocationCount = tileInvocationCount;
      this.tileSuccessCount = tileSuccessCount;
      this.stepCount = stepCount;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof StageEvidence)) {
            return false;
         }

         StageEvidence that = (StageEvidence)other;
         if(this.invocationCount != that.invocationCount) {
            return false;
         }

         if(this.successCount != that.successCount) {
            return false;
         }

         if(this.tileInvocationCount != that.tileInvocationCount) {
            return false;
         }

         if(this.tileSuccessCount != that.tileSuccessCount) {
            return false;
         }

         if(this.stepCount != that.stepCount) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.stepCount) + HashUtils.mixLong(this.tileSuccessCount, HashUtils.mixLong(this.tileInvocationCount, HashUtils.mixLong(this.successCount, Long.hashCode(this.invocationCount) * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderUtils.startLong(this.invocationCount, "StageEvidence(invocationCount=", ", successCount=");
      builder.append(this.successCount);
      Formatter.appendLongPair(this.tileInvocationCount, ", tileInvocationCount=", ", tileSuccessCount=", builder);
      builder.append(this.tileSuccessCount);
      return ComposeUtilsKt.appendLongParts(this.stepCount, ", stepCount=", ")", builder);
   }
}

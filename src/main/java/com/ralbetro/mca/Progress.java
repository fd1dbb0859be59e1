/*
 * Reports one progress update for a request: a stage name, a message and the elapsed milliseconds.
 * summary and probeDetail are copies of stage and message taken in the constructor, so equals,
 * hashCode and toString cover only the four core fields and lose nothing.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import helpers.HashUtils;
import runtime.Intrinsics;

public final class Progress {
   public final String requestId;
   public final String stage;
   public final String message;
   public final long elapsedMs;
   /** stage under the name ModelFileUpdate kind 21 shows as the tuning phase's summary. */
   public final String summary;
   /** message under the name ModelFileUpdate kind 21 shows after "隔离探测：" (as StateTransform shows it after "隔离安全启动："). */
   public final String probeDetail;

   /**
    * elapsedMs comes first among the parameters, ahead of the three strings, unlike the field
    * order.
    */
   public Progress(long elapsedMs, String requestId, String stage, String message) {
      this.requestId = requestId;
      this.stage = stage;
      this.message = message;
      this.elapsedMs = elapsedMs;
      this.summary = stage;
      this.probeDetail = message;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Progress)) {
            return false;
         }

         Progress that = (Progress)other;
         if(!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.stage, that.stage)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         }

         if(this.elapsedMs != that.elapsedMs) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // requestId is dereferenced here, so hashing needs it non-null even though the constructor
      // does not check it. stage and message are folded with multiplier 31 before the elapsed
      // time's hash is added.
      int requestHash = this.requestId.hashCode();
      return Long.hashCode(this.elapsedMs) + HashUtils.mixString(HashUtils.mixString(requestHash * 31, 31, this.stage), 31, this.message);
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startFields("Progress(requestId=", this.requestId, ", stage=", this.stage, ", message=");
      Utils.appendLong(this.elapsedMs, this.message, ", elapsedMs=", builder);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Value pairing of a request id with its job. equals compares both fields, hashCode combines both
 * and toString prints both.
 */
package com.ralbetro.mca;

/**
 * Ties a local API image generation request id to the job that runs it.
 */
public final class LocalApiImageGenerationOwnership {
   public final String requestId;
   public final dh.e1_2 requestJob;

   public LocalApiImageGenerationOwnership(String requestId, dh.e1_2 requestJob) {
      super();
      this.requestId = requestId;
      this.requestJob = requestJob;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalApiImageGenerationOwnership)) {
         return false;
      } else {
         LocalApiImageGenerationOwnership ownership = (LocalApiImageGenerationOwnership)other;
         // Two ownerships are equal only when both the request id and the job match; the same id
         // with a different job is a different owner.
         if (!ee.l_2.e(this.requestId, ownership.requestId)) {
            return false;
         } else if (!ee.l_2.e(this.requestJob, ownership.requestJob)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // requestId is weighted by 31 and requestJob is added. For example, hashes 2 and 5 give
      // 2*31+5 = 67. A null in either field throws NullPointerException.
      return this.requestJob.hashCode() + (this.requestId.hashCode() * 31);
   }

   @Override
   public String toString() {
      return "LocalApiImageGenerationOwnership(requestId=" + this.requestId + ", requestJob=" + this.requestJob + ")";
   }
}

/*
 * Immutable value holding a request id, a worker pid, a code and a message, with equality and
 * hashing over all four fields.
 */
package com.ralbetro.mca;

public final class ErrorEnvelope {
   public final String code;
   public final String message;
   public final String requestId;
   public final int workerPid;

   public ErrorEnvelope(String requestId, int workerPid, String code, String message) {
      this.requestId = requestId;
      this.workerPid = workerPid;
      this.code = code;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorEnvelope)) {
         return false;
      } else {
         ErrorEnvelope that = (ErrorEnvelope)other;
         if(!ee.l_2.e(this.requestId, that.requestId)) {
            return false;
         } else if(this.workerPid != that.workerPid) {
            return false;
         } else if(!ee.l_2.e(this.code, that.code)) {
            return false;
         } else if(!ee.l_2.e(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The running hash starts as requestId's hash times 31, goes through nb.i_2.a with the pid
      // and l.e0_2.d with the code, and then message's hash is added.
      int hash = this.requestId.hashCode() * 31;
      int combined = l.e0_2.d(nb.i_2.a(this.workerPid, hash, 31), 31, this.code);
      return this.message.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // Produces ErrorEnvelope(requestId=..., workerPid=..., code=..., message=...) with the
      // fields in that order.
      return s.z_2.n(s.z_2.o(this.workerPid, "ErrorEnvelope(requestId=", this.requestId, ", workerPid=", ", code="), this.code, ", message=", this.message, ")");
   }
}

/*
 * Immutable ticket of six fields: a sequence, stage, operation token, generation, request key and
 * request time. equals, hashCode and toString cover all of them in that order.
 */
package com.ralbetro.mca;

public final class Ticket {
   public final long sequence;
   public final String stage;
   public final long operationToken;
   public final long generation;
   public final String requestKey;
   public final long requestedAtMs;

   public Ticket(long sequence, String stage, long operationToken, long generation, String requestKey, long requestedAtMs) {
      super();
      this.sequence = sequence;
      this.stage = stage;
      this.operationToken = operationToken;
      this.generation = generation;
      this.requestKey = requestKey;
      this.requestedAtMs = requestedAtMs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ticket)) {
         return false;
      } else {
         Ticket ticket = (Ticket)other;
         // The long fields are compared with !=, and stage and requestKey through ee.l_2.e. All
         // six must agree, and the first mismatch returns false.
         if (this.sequence != ticket.sequence) {
            return false;
         } else if (!ee.l_2.e(this.stage, ticket.stage)) {
            return false;
         } else if (this.operationToken != ticket.operationToken) {
            return false;
         } else if (this.generation != ticket.generation) {
            return false;
         } else if (!ee.l_2.e(this.requestKey, ticket.requestKey)) {
            return false;
         } else {
            return this.requestedAtMs == ticket.requestedAtMs;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = l.e0_2.d(Long.hashCode(this.sequence) * 31, 31, this.stage);
      hash = l.e0_2.f(this.operationToken, hash, 31);
      hash = l.e0_2.f(this.generation, hash, 31);
      String requestKey = this.requestKey;
      // requestKey is the one field given 0 when null; the four long fields are primitives and
      // cannot be null.
      hash = (hash + (requestKey == null ? 0 : requestKey.hashCode())) * 31;
      // Long.hashCode XORs the high and low 32 bits, so 5L gives 5. requestedAtMs is added last,
      // without a further multiply by 31.
      return Long.hashCode(this.requestedAtMs) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = j9.g.k(this.sequence, "Ticket(sequence=", ", stage=", this.stage);
      a7.e_2.u(this.operationToken, ", operationToken=", ", generation=", builder);
      nb.i_2.o(this.generation, ", requestKey=", this.requestKey, builder);
      return nb.i_2.g(this.requestedAtMs, ", requestedAtMs=", ")", builder);
   }
}

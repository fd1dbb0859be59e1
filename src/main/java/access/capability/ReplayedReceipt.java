/*
 * Holds the settled outcome of an operation together with the status code and JSON body sent back
 * for it. The constructor requires a terminal state before it checks the status code range.
 * Equality compares the state by identity and the other two fields by value, and hashing mixes all
 * three in field order.
 */
package access.capability;

import java.util.Objects;

public final class ReplayedReceipt {
   public final SettledOperation state;
   public final int statusCode;
   public final String bodyJson;

   public ReplayedReceipt(SettledOperation state, int statusCode, String bodyJson) {
      this.state = state;
      this.statusCode = statusCode;
      this.bodyJson = bodyJson;
      // Checked first, so a non-terminal state throws even when the status code is also out of
      // range.
      if (!state.isTerminal()) {
         throw new IllegalArgumentException("only a settled operation may replay a receipt");
      }
      // Same 100 through 599 range as the JSON response; the body is not checked at all.
      if (100 > statusCode || statusCode >= 600) {
         throw new IllegalArgumentException("replayed status code is out of range");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReplayedReceipt)) {
         return false;
      }
      ReplayedReceipt that = (ReplayedReceipt) other;
      if (this.state != that.state) {
         return false;
      }
      if (this.statusCode != that.statusCode) {
         return false;
      }
      return Objects.equals(this.bodyJson, that.bodyJson);
   }

   @Override
   public int hashCode() {
      int result = this.state.hashCode() * 31;
      result = (Integer.hashCode(this.statusCode) + result) * 31;
      // A null body is not rejected by the constructor, but it makes this line throw.
      return this.bodyJson.hashCode() + result;
   }

   @Override
   public String toString() {
      return "Replay(state=" + this.state + ", statusCode=" + this.statusCode + ", bodyJson=" + this.bodyJson + ")";
   }
}

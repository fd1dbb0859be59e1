package agent.runtime;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

/**
 * A settled stop: no retained model lease of the run is left (none existed, or all are
 * RELEASED). The detail says which. Equality and hash depend on that text alone.
 */
public final class AssistantConfig implements StopOutcome {
   public final String detail;

   public AssistantConfig(String detail) {
      Intrinsics.i("detail", detail);
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantConfig)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.detail, ((AssistantConfig) other).detail);
      }
   }

   @Override
   public int hashCode() {
      return this.detail.hashCode();
   }

   @Override
   public String toString() {
      return StringFormatter.concat("Released(detail=", this.detail, ")");
   }
}

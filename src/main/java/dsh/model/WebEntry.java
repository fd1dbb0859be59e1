/*
 * Immutable pairing of an epoch value with an authenticated URL. equals and hashCode cover both
 * fields, with the hash computed as Long.hashCode(epoch) * 31 + the URL hash, and toString prints
 * both.
 */
package dsh.model;

import checks.Checks;
import app.localapi.Utils;

public final class WebEntry {
   public final long epoch;
   public final String authenticatedUrl;

   public WebEntry(long epoch, String authenticatedUrl) {
      this.epoch = epoch;
      this.authenticatedUrl = authenticatedUrl;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof WebEntry)) {
         return false;
      } else {
         WebEntry o1 = (WebEntry)o;
         // epoch is a primitive long, so it is compared with != and no null case arises.
         if(this.epoch != o1.epoch) {
            return false;
         } else if(!Checks.areEqual(this.authenticatedUrl, o1.authenticatedUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = Long.hashCode(this.epoch) * 31;
      return this.authenticatedUrl.hashCode() + hash;
   }

   public final String toString() {
      return Utils.buildLong(this.epoch, "DshWebEntry(epoch=", ", authenticatedUrl=", this.authenticatedUrl).append(")").toString();
   }
}

/*
 * Immutable value describing a GET request by URL, origin, an int maxBytes and a long
 * timeoutMillis, with equality and hashing over all four fields.
 */
package app.tools;

public final class HttpGetRequest {
   public final String url;
   public final String origin;
   public final int maxBytes;
   public final long timeoutMillis;

   /**
    * Arguments come in a different order from the fields: maxBytes and timeoutMillis first, then
    * url and origin. Swapping the two strings would still compile.
    */
   public HttpGetRequest(int maxBytes, long timeoutMillis, String url, String origin) {
      super();
      this.url = url;
      this.origin = origin;
      this.maxBytes = maxBytes;
      this.timeoutMillis = timeoutMillis;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpGetRequest)) {
         return false;
      } else {
         HttpGetRequest request = (HttpGetRequest)other;
         if (!ee.l_2.e(this.url, request.url)) {
            return false;
         } else if (!ee.l_2.e(this.origin, request.origin)) {
            return false;
         } else if (this.maxBytes != request.maxBytes) {
            return false;
         } else {
            return this.timeoutMillis == request.timeoutMillis;
         }
      }
   }

   public int hashCode() {
      // Calls hashCode on url and origin directly, so both are expected to be non-null.
      // Long.hashCode folds the high 32 bits into the low ones, so a timeout of 5000 contributes
      // just 5000.
      int hash = (this.url.hashCode() * 31 + this.origin.hashCode()) * 31;
      hash = (hash + Integer.hashCode(this.maxBytes)) * 31;
      return Long.hashCode(this.timeoutMillis) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AgentHttpGetRequest(url=");
      builder.append(this.url);
      builder.append(", origin=");
      builder.append(this.origin);
      builder.append(", maxBytes=");
      builder.append(this.maxBytes);
      builder.append(", timeoutMillis=");
      builder.append(this.timeoutMillis);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Holds an HTTP-style status code and a JSON body string as an immutable value, checked once at
 * construction, with equality, hashing and text form all built from both fields.
 */
package access.capability;

import java.util.Objects;

public final class CapabilityJsonResponse implements CapabilityResponse {
   public final int statusCode;
   public final String bodyJson;

   public CapabilityJsonResponse(int statusCode, String bodyJson) {
      this.statusCode = statusCode;
      this.bodyJson = bodyJson;
      // Accepts 100 through 599 inclusive; 99 and 600 both throw, and the fields are already
      // assigned when the exception leaves.
      if (100 > statusCode || statusCode >= 600) {
         throw new IllegalArgumentException("capability status code is out of range");
      }
      // The limit counts UTF-16 chars, not bytes, so 8388608 chars pass and 8388609 throw; a null
      // body throws a NullPointerException from length().
      if (bodyJson.length() > 8388608) {
         throw new IllegalArgumentException("capability response body exceeds the contract limit");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CapabilityJsonResponse)) {
         return false;
      }
      CapabilityJsonResponse that = (CapabilityJsonResponse) other;
      if (this.statusCode != that.statusCode) {
         return false;
      }
      return Objects.equals(this.bodyJson, that.bodyJson);
   }

   @Override
   public int hashCode() {
      return this.bodyJson.hashCode() + Integer.hashCode(this.statusCode) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Json(statusCode=");
      builder.append(this.statusCode);
      builder.append(", bodyJson=");
      builder.append(this.bodyJson);
      builder.append(')');
      return builder.toString();
   }
}

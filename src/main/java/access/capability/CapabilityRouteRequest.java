/*
 * Carries one routed capability call (path, method, query pairs, optional JSON body, generation
 * and receive time) and enforces size limits on all of them in the constructor. Equality and
 * hashing use the same six fields, so equal requests hash alike. The text form also prints a fixed
 * localToken=null entry that has no matching field.
 */
package access.capability;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import text.StringUtils;

public final class CapabilityRouteRequest {
   public final String path;
   public final HttpMethod method;
   /**
    * Declared as Object but the constructor only accepts a Map, and equals and hashCode rely on
    * the map's own equality.
    */
   public final Object query;
   public final String bodyJson;
   public final long generation;
   public final long receivedAtMillis;

   public CapabilityRouteRequest(String path, HttpMethod method, Map query, String bodyJson, long generation, long receivedAtMillis) {
      this.path = path;
      this.method = method;
      this.query = query;
      this.bodyJson = bodyJson;
      this.generation = generation;
      this.receivedAtMillis = receivedAtMillis;
      int length = path.length();
      // The path must be 1 to 128 chars and begin with '/'; an empty path fails the first test,
      // and "/a" of length 2 passes.
      if (1 > length || length >= 129 || !StringUtils.startsWith(path, '/')) {
         throw new IllegalArgumentException("capability route path must be an absolute local path");
      }
      // At most 24 pairs; the size is checked before any entry is read.
      if (query.size() > 24) {
         throw new IllegalArgumentException("capability request carries too many query pairs");
      }
      // Each key and value is cast to String, so a non-String entry throws ClassCastException and
      // a null key or value throws NullPointerException at length().
      for (Map.Entry entry : (Set<Map.Entry>) query.entrySet()) {
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         if (key.length() > 1024) {
            throw new IllegalArgumentException("capability query key is too long");
         }
         if (value.length() > 1024) {
            throw new IllegalArgumentException("capability query value is too long");
         }
      }
      // A null body is allowed and skips the check; a non-null body may hold up to 262144 chars.
      String body = this.bodyJson;
      if (body != null && body.length() > 262144) {
         throw new IllegalArgumentException("capability request body exceeds the contract limit");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CapabilityRouteRequest)) {
         return false;
      }
      CapabilityRouteRequest that = (CapabilityRouteRequest) other;
      return this.path.equals(that.path)
         && this.method == that.method
         && this.query.equals(that.query)
         && Objects.equals(this.bodyJson, that.bodyJson)
         && this.generation == that.generation
         && this.receivedAtMillis == that.receivedAtMillis;
   }

   @Override
   public int hashCode() {
      int result = this.path.hashCode() * 31;
      result = (this.method.hashCode() + result) * 31;
      result = (this.query.hashCode() + result) * 31;
      String body = this.bodyJson;
      // 961 = 31 * 31: the local token is always null and adds nothing between body and generation
      result = (result + (body == null ? 0 : body.hashCode())) * 961;
      result = (Long.hashCode(this.generation) + result) * 31;
      return Long.hashCode(this.receivedAtMillis) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DshCapabilityRouteRequest(path=");
      builder.append(this.path);
      builder.append(", method=");
      builder.append(this.method);
      builder.append(", query=");
      builder.append(this.query);
      builder.append(", bodyJson=");
      builder.append(this.bodyJson);
      builder.append(", localToken=null, generation=");
      builder.append(this.generation);
      builder.append(", receivedAtMillis=");
      builder.append(this.receivedAtMillis);
      builder.append(')');
      return builder.toString();
   }
}

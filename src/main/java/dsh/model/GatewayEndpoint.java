/*
 * Immutable connection settings for a gateway: a base URL, a bearer token and an optional catalog
 * revision. withCatalogRevision derives a new endpoint that keeps the URL and token and replaces
 * the revision. equals, hashCode and toString all cover the three fields in declaration order.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class GatewayEndpoint {
   public final String baseUrl;
   public final String bearerToken;
   public final String catalogRevision;

   /**
    * catalogRevision may be null here, and hashCode accepts a null revision. withCatalogRevision
    * requires it to be non-null.
    */
   public GatewayEndpoint(String baseUrl, String bearerToken, String catalogRevision) {
      Checks.checkNotNull("baseUrl", baseUrl);
      Checks.checkNotNull("bearerToken", bearerToken);
      this.baseUrl = baseUrl;
      this.bearerToken = bearerToken;
      this.catalogRevision = catalogRevision;
   }

   /**
    * Copies baseUrl and bearerToken from the given endpoint and pairs them with the new revision
    * in a fresh instance. Every field is final, so the source endpoint is left as it was.
    */
   public static GatewayEndpoint withCatalogRevision(GatewayEndpoint endpoint, String catalogRevision) {
      String baseUrl = endpoint.baseUrl;
      String bearerToken = endpoint.bearerToken;
      Checks.checkNotNull("baseUrl", baseUrl);
      Checks.checkNotNull("bearerToken", bearerToken);
      Checks.checkNotNull("catalogRevision", catalogRevision);
      return new GatewayEndpoint(baseUrl, bearerToken, catalogRevision);
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof GatewayEndpoint)) {
         return false;
      } else {
         GatewayEndpoint other = (GatewayEndpoint)o;
         if(!Checks.areEqual(this.baseUrl, other.baseUrl)) {
            return false;
         } else if(!Checks.areEqual(this.bearerToken, other.bearerToken)) {
            return false;
         } else if(!Checks.areEqual(this.catalogRevision, other.catalogRevision)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.baseUrl.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.bearerToken);
      // A null revision contributes 0, so an endpoint without a revision hashes on the URL and
      // token terms alone.
      return (this.catalogRevision == null ? 0 : this.catalogRevision.hashCode()) + acc;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("DshGatewayEndpoint(baseUrl=", this.baseUrl, ", bearerToken=", this.bearerToken, ", catalogRevision=");
      return MetadataUtils.appendTwo(builder, this.catalogRevision, ")");
   }
}

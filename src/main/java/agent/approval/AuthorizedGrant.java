/*
 * An immutable approval step that pairs a tool command with an approval identifier and gives it
 * value-style equality, hashing and a readable form. Two grants are equal when their requests are
 * equal and their approval identifiers match. The hash and text form also fold in the
 * ChatSession.APPROVED_ONCE constant, so every grant prints the same basis.
 */
package agent.approval;

import agent.ToolCommand;
import ee.Intrinsics;

public final class AuthorizedGrant implements GuideStep {
   public final ToolCommand request;
   public final String approvalId;

   public AuthorizedGrant(ToolCommand request, String approvalId) {
      ChatSession grantBasis = ChatSession.WORKSPACE_READ_GRANT;
      this.request = request;
      this.approvalId = approvalId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof AuthorizedGrant) {
            AuthorizedGrant grant = (AuthorizedGrant)other;
            // request.equals is called on this grant's own request, so a grant built with a null
            // request throws here instead of comparing.
            if (this.request.equals(grant.request) && Intrinsics.e(this.approvalId, grant.approvalId)) {
               ChatSession grantBasis = ChatSession.WORKSPACE_READ_GRANT;
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int requestHash = this.request.hashCode() * 31;
      String approvalId = this.approvalId;
      int approvalHash;
      if (approvalId == null) {
         approvalHash = 0;
      } else {
         approvalHash = approvalId.hashCode();
      }

      // Example: with a request hash of 7 and a null approvalId, the result is
      // APPROVED_ONCE.hashCode() + (7*31 + 0)*31, which is APPROVED_ONCE.hashCode() + 6727.
      return ChatSession.APPROVED_ONCE.hashCode() + (requestHash + approvalHash) * 31;
   }

   @Override
   public String toString() {
      String toolKey = this.request.toolKey;
      String approvalId = this.approvalId;
      ChatSession basis = ChatSession.APPROVED_ONCE;
      StringBuilder builder = new StringBuilder("Authorized(toolKey=");
      builder.append(toolKey);
      builder.append(", approvalId=");
      builder.append(approvalId);
      builder.append(", basis=");
      builder.append(basis);
      builder.append(")");
      return builder.toString();
   }
}

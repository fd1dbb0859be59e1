/*
 * Immutable pair of a chat message and an optional citation audit, with value equality, hashing
 * and printing over both fields.
 */
package com.ralbetro.mca;

import app.inference.ChatMessage2;
import lang.Compare;

public final class WebSearchAnswerGuard {
   public final ChatMessage2 message;
   public final WebSearchCitationAudit citationAudit;

   public WebSearchAnswerGuard(ChatMessage2 message, WebSearchCitationAudit citationAudit) {
      this.message = message;
      this.citationAudit = citationAudit;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is WebSearchAnswerGuardResult, not the class name.
      builder.append("WebSearchAnswerGuardResult(message=");
      builder.append(this.message);
      builder.append(", citationAudit=");
      builder.append(this.citationAudit);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // message must be non-null to hash; a null citationAudit contributes 0, so a guard without
      // an audit hashes to message.hashCode() * 31.
      int result = this.message.hashCode();
      WebSearchCitationAudit audit = this.citationAudit;
      return result * 31 + (audit == null ? 0 : audit.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSearchAnswerGuard)) {
         return false;
      } else {
         WebSearchAnswerGuard guard = (WebSearchAnswerGuard)other;
         if (!Compare.areEqual(this.message, guard.message)) {
            return false;
         } else if (!Compare.areEqual(this.citationAudit, guard.citationAudit)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

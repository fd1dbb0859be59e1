/*
 * Immutable value describing one context summary, with equality, hashing and a text form that
 * cover all twelve fields. equals compares them in declaration order and returns false at the
 * first difference. hashCode folds the same fields in the same order with multiplier 31, so equal
 * items hash alike.
 */
package app.chat3;

import java.util.List;

public final class ContextSummaryUiItem {
   public final int version;
   public final String source;
   public final String text;
   public final List sourceMessageIds;
   public final boolean active;
   public final long createdAt;
   public final boolean coverageLimited;
   public final int evidenceCount;
   public final int omittedExcerptCount;
   public final int omittedCharacterCount;
   public final String modelIdentity;
   public final String diagnostic;

   /**
    * source and sourceMessageIds are each passed to ee.l_2.i with their names before any field is
    * set; modelIdentity and diagnostic get no such call, and hashCode counts a null in either as
    * 0.
    */
   public ContextSummaryUiItem(int version, String source, String text, List sourceMessageIds, boolean active, long createdAt, boolean coverageLimited, int evidenceCount, int omittedExcerptCount, int omittedCharacterCount, String modelIdentity, String diagnostic) {
      ee.l_2.i("source", source);
      ee.l_2.i("sourceMessageIds", sourceMessageIds);
      this.version = version;
      this.source = source;
      this.text = text;
      this.sourceMessageIds = sourceMessageIds;
      this.active = active;
      this.createdAt = createdAt;
      this.coverageLimited = coverageLimited;
      this.evidenceCount = evidenceCount;
      this.omittedExcerptCount = omittedExcerptCount;
      this.omittedCharacterCount = omittedCharacterCount;
      this.modelIdentity = modelIdentity;
      this.diagnostic = diagnostic;
   }

   /**
    * Object fields are compared with ee.l_2.e and primitives with !=; the order of checks does not
    * change the result, only how soon a mismatch returns.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContextSummaryUiItem)) {
         return false;
      } else {
         ContextSummaryUiItem item = (ContextSummaryUiItem)other;
         if(this.version != item.version) {
            return false;
         } else if(!ee.l_2.e(this.source, item.source)) {
            return false;
         } else if(!ee.l_2.e(this.text, item.text)) {
            return false;
         } else if(!ee.l_2.e(this.sourceMessageIds, item.sourceMessageIds)) {
            return false;
         } else if(this.active != item.active) {
            return false;
         } else if(this.createdAt != item.createdAt) {
            return false;
         } else if(this.coverageLimited != item.coverageLimited) {
            return false;
         } else if(this.evidenceCount != item.evidenceCount) {
            return false;
         } else if(this.omittedExcerptCount != item.omittedExcerptCount) {
            return false;
         } else if(this.omittedCharacterCount != item.omittedCharacterCount) {
            return false;
         } else if(!ee.l_2.e(this.modelIdentity, item.modelIdentity)) {
            return false;
         } else if(!ee.l_2.e(this.diagnostic, item.diagnostic)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from version * 31 and folds in source, text, sourceMessageIds and active through
      // helpers, each step using 31 as multiplier.
      int result = l.e0_2.e(vk.x_2.b(l.e0_2.d(l.e0_2.d(Integer.hashCode(this.version) * 31, 31, this.source), 31, this.text), 31, this.sourceMessageIds), 31, this.active);
      result = l.e0_2.e(l.e0_2.f(this.createdAt, result, 31), 31, this.coverageLimited);
      result = CheckKind.mixHash(this.evidenceCount, result, 31);
      result = CheckKind.mixHash(this.omittedExcerptCount, result, 31);
      result = CheckKind.mixHash(this.omittedCharacterCount, result, 31);
      String modelIdentity = this.modelIdentity;
      // For a running result of 10 and a null modelIdentity this gives (10 + 0) * 31 = 310; the
      // diagnostic hash is then added with no further multiply.
      int combined = (result + (modelIdentity == null ? 0 : modelIdentity.hashCode())) * 31;
      String diagnostic = this.diagnostic;
      return combined + (diagnostic != null ? diagnostic.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Builds text of the form ContextSummaryUiItem(version=..., source=..., ...) with the fields
      // in declaration order, closed by a final parenthesis.
      StringBuilder builder = d2.y_2.h(this.version, "ContextSummaryUiItem(version=", ", source=", this.source, ", text=");
      j9.g.u(this.text, ", sourceMessageIds=", ", active=", builder, this.sourceMessageIds);
      builder.append(this.active);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", coverageLimited=");
      builder.append(this.coverageLimited);
      builder.append(", evidenceCount=");
      builder.append(this.evidenceCount);
      s.z_2.B(builder, ", omittedExcerptCount=", this.omittedExcerptCount, ", omittedCharacterCount=", this.omittedCharacterCount);
      d2.y_2.t(builder, ", modelIdentity=", this.modelIdentity, ", diagnostic=", this.diagnostic);
      return builder.append(")").toString();
   }
}

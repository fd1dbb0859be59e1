/*
 * Immutable value of a score, a label and a list of reasons. equals, hashCode and toString cover
 * all three, with score compared first.
 */
package com.ralbetro.mca;

import java.util.List;

/**
 * Health report for web search: a score, a label and the reasons behind it.
 */
public final class WebSearchHealthReport {
   public final int score;
   public final String label;
   public final List reasons;

   /**
    * The constructor takes label and reasons before score, which is not the field order, so
    * callers pass the score last.
    */
   public WebSearchHealthReport(String label, List reasons, int score) {
      super();
      this.score = score;
      this.label = label;
      this.reasons = reasons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSearchHealthReport)) {
         return false;
      } else {
         WebSearchHealthReport report = (WebSearchHealthReport)other;
         if (this.score != report.score) {
            return false;
         } else if (!ee.l_2.e(this.label, report.label)) {
            return false;
         } else if (!ee.l_2.e(this.reasons, report.reasons)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int scoreHash = Integer.hashCode(this.score);
      // reasons is dereferenced directly, so a null list throws NullPointerException when hashed.
      // Under the List contract, its hash depends on both the contents and their order.
      return this.reasons.hashCode() + l.e0_2.d(scoreHash * 31, 31, this.label);
   }

   @Override
   public String toString() {
      return j9.g.j(d2.y_2.h(this.score, "WebSearchHealthReport(score=", ", label=", this.label, ", reasons="), this.reasons, ")");
   }
}

/*
 * DomTickResult returned by ReplyAccumulator.onTick when it emits a reply. It carries the buffered
 * text after ah.q_2.l1, and that text is never empty. Every other tick returns
 * AgentRunOutcome.INSTANCE.
 */
package app.browser2;

public final class Report implements DomTickResult {
   public Report(String text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Report)) {
         return false;
      } else {
         Report report = (Report)other;
         return ee.l_2.e(this.text, report.text);
      }
   }

   @Override
   public int hashCode() {
      // Requires text to be non-null.
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return "Report(text=" + this.text + ")";
   }

   public final String text;
}

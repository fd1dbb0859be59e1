/*
 * Immutable snapshot of one DOM observation: its text, its time in milliseconds and whether an
 * input had focus or the page was reset. ReplyAccumulator.onTick reads it. pageReset takes
 * precedence over inputFocused, and text is added only when neither flag is set.
 */
package app.browser2;

public final class ReplyDomTick {
   public ReplyDomTick(String text, long nowMillis, boolean inputFocused, boolean pageReset) {
      this.text = text;
      this.nowMillis = nowMillis;
      this.inputFocused = inputFocused;
      this.pageReset = pageReset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReplyDomTick)) {
         return false;
      } else {
         ReplyDomTick tick = (ReplyDomTick)other;
         if (!ee.l_2.e(this.text, tick.text)) {
            return false;
         } else if (this.nowMillis != tick.nowMillis) {
            return false;
         } else if (this.inputFocused != tick.inputFocused) {
            return false;
         } else {
            return this.pageReset == tick.pageReset;
         }
      }
   }

   @Override
   public int hashCode() {
      // text is dereferenced directly, so hashCode requires it to be non-null. equals and hashCode
      // both cover all four fields.
      int result = this.text.hashCode() * 31;
      result = (Long.hashCode(this.nowMillis) + result) * 31;
      result = (Boolean.hashCode(this.inputFocused) + result) * 31;
      return Boolean.hashCode(this.pageReset) + result;
   }

   @Override
   public String toString() {
      // The printed label is DshReplyDomTick, not the class name, so searches in logged output
      // should use that label.
      StringBuilder builder = new StringBuilder("DshReplyDomTick(text=");
      builder.append(this.text);
      builder.append(", nowMillis=");
      builder.append(this.nowMillis);
      builder.append(", inputFocused=");
      builder.append(this.inputFocused);
      builder.append(", pageReset=");
      builder.append(this.pageReset);
      return builder.append(")").toString();
   }

   public final String text;
   public final long nowMillis;
   public final boolean inputFocused;
   public final boolean pageReset;
}

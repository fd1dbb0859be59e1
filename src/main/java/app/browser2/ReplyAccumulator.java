package app.browser2;

/**
 * [onTick] turns one DOM snapshot into zero or one emitted reply. A page reset
 * clears the window and a focused input suppresses the tick.
 */
public final class ReplyAccumulator {
   /**
    * Returns AgentRunOutcome.INSTANCE whenever nothing is emitted. A focused input drops the
    * tick's text entirely rather than buffering it.
    */
   public final DomTickResult onTick(ReplyDomTick domTick) {
      long nowMillis = domTick.nowMillis;
      if (domTick.pageReset) {
         this.reset();
         return AgentRunOutcome.INSTANCE;
      } else if (domTick.inputFocused) {
         return AgentRunOutcome.INSTANCE;
      } else {
         String text = ah.q_2.j1(2000, domTick.text);
         StringBuilder buffer;
         if (text.length() > 0) {
            int previousChars = this.pendingChars;
            // pendingChars counts every appended char, even those later trimmed from the buffer.
            // After 500 chars it is 500 while the buffer holds 280.
            this.pendingChars = text.length() + previousChars;
            // lastTime moves on every tick that carries text, so such a tick can never emit by
            // itself. Emission comes from a later tick at least 1200 ms after the last text. For
            // example, 30 chars at t=1000 give nothing at t=2100 (1100 ms) and emit at t=2200.
            this.lastTime = nowMillis;
            buffer = this.buffer;
            buffer.append(text);
            // Keep only the most recent 280 characters.
            if (buffer.length() > 280) {
               buffer.delete(0, buffer.length() - 280);
            }

            this.suppressed = false;
         }

         if (!this.suppressed) {
            // Emit only after enough text has arrived and the page has been quiet for a while.
            if (this.pendingChars < 24 || nowMillis - this.lastTime < 1200L) {
               return AgentRunOutcome.INSTANCE;
            }

            buffer = this.buffer;
            String joined = buffer.toString();
            text = ah.q_2.l1(joined).toString();
            // An empty result returns without clearing, so pendingChars and the buffer carry into
            // the next tick.
            if (text.length() == 0) {
               return AgentRunOutcome.INSTANCE;
            }

            this.pendingChars = 0;
            // suppressed blocks repeat emissions on quiet ticks until new text arrives.
            this.suppressed = true;
            buffer.setLength(0);
            return new Report(text);
         } else {
            return AgentRunOutcome.INSTANCE;
         }
      }
   }

   /**
    * Returns to the initial state: empty buffer, zero count, lastTime 0, not suppressed.
    */
   public final void reset() {
      StringBuilder reply = this.buffer;
      reply.setLength(0);
      this.pendingChars = 0;
      this.lastTime = 0L;
      this.suppressed = false;
   }

   public int pendingChars;
   public long lastTime;
   public boolean suppressed;
   public final StringBuilder buffer = new StringBuilder();
}

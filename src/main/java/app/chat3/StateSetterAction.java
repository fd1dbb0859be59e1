/*
 * Supplies an action that, when called, writes the captured ChatHistoryItem into the given Compose
 * state.
 */
package app.chat3;

public final class StateSetterAction implements app.callbacks.ValueSupplier {
   public final int mode;
   public final ChatHistoryItem value;
   public final androidx.compose.runtime.e1_2 state;

   public StateSetterAction(ChatHistoryItem value, androidx.compose.runtime.e1_2 state, int mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
   }

   @Override
   public Object b() {
      // Both branches do the same write, so mode does not change the outcome.
      switch(this.mode) {
         case 0: {
            o.q0 fastSpring = ConversationScreen.FastSpring;
            this.state.setValue(this.value);
            return nd.a0_2.a;
         }
         default: {
            o.q0 fastSpring = ConversationScreen.FastSpring;
            this.state.setValue(this.value);
            return nd.a0_2.a;
         }
      }
   }
}

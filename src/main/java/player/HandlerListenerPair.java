/*
 * Pairs a Handler with an ApprovalChangedEvent dispatcher, which DispatchTask reads; only released
 * can change after construction.
 */
package player;

import android.os.Handler;

import events.ApprovalChangedEvent;

public final class HandlerListenerPair {
   public final ApprovalChangedEvent dispatcher;
   public final Handler handler;
   public boolean released;

   public HandlerListenerPair(Handler handler, ApprovalChangedEvent approvalChangedEvent) {
      this.handler = handler;
      dispatcher = approvalChangedEvent;
   }
}

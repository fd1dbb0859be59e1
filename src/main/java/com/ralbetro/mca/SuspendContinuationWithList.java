/*
 * Resumption state for ChatSessionStore.loadSessions. It holds a working list along with flags and
 * the resumed result. On resume it records the value, sets the top bit of flags and calls
 * loadSessions again with itself.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;
import java.util.ArrayList;

public final class SuspendContinuationWithList extends ContinuationImpl {
   public ArrayList list;
   public int flags;
   public Object result;
   public final ChatSessionStore owner;

   public SuspendContinuationWithList(ChatSessionStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      // The static loadSessions receives this continuation, so it can read list, flags and result
      // from it.
      return ChatSessionStore.loadSessions(this.owner, this);
   }
}

/*
 * Mutable per-request holder tying a sender and a status callback to changing progress state. The
 * cancelled flag and the state string are volatile, so writes from one thread show up in reads on
 * another.
 */
package com.ralbetro.mca;

import app.runtime.Intrinsics;
import app.ui.compose.Deferred;

public final class RequestCallbackHolder {
   public volatile boolean cancelled;
   public volatile String state;
   /**
    * sink and session are plain fields with no volatile or locking in this class, unlike cancelled
    * and state.
    */
   public dh.p1_2 sink;
   public WorkerDeathRecipient session;
   public final DryRunRequest sender;
   public final RemoteStatusListener callback;

   public RequestCallbackHolder(DryRunRequest sender, RemoteStatusListener callback) {
      Intrinsics.checkNotNullParameter("callback", callback);
      this.sender = sender;
      this.callback = callback;
      // Every new holder starts in the "request" state, not cancelled.
      this.state = "request";
   }
}

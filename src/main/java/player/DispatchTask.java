/*
 * Runnable that reports a load event through the holder's dispatcher, with the window index, load
 * start time and duration given at construction.
 */
package player;

import events.AgentTaskController;
import app.collect.AdmissionDefaults;
import app.collect.CollectResults;
import events.ApprovalChangedEvent;
import events.LoadEvent;
import events.PendingRequest;
import results.ResultWrapper;

public final class DispatchTask implements Runnable {
   public final HandlerListenerPair holder;
   public final int windowIndex;
   public final long loadStartTimeMs;
   public final long loadDurationMs;

   @Override
   public void run() {
      ApprovalChangedEvent approvalChangedEvent = holder.dispatcher;
      AgentTaskController AgentTaskController = approvalChangedEvent.agentTasks;
      // When the controller's api is empty, the request is built with null instead of a resolved
      // ResultWrapper.
      PendingRequest newRequest = approvalChangedEvent.newRequest(((AdmissionDefaults)AgentTaskController.api).isEmpty() ? null : (ResultWrapper)CollectResults.resolve((AdmissionDefaults)AgentTaskController.api));
      // Dispatches under code 1006 with a LoadEvent tied to the same request.
      approvalChangedEvent.dispatch(newRequest, 1006, new LoadEvent(newRequest, windowIndex, loadStartTimeMs, loadDurationMs));
   }

   public DispatchTask(HandlerListenerPair handlerListenerPair, int i, long loadStartTimeMs, long loadDurationMs) {
      holder = handlerListenerPair;
      windowIndex = i;
      this.loadStartTimeMs = loadStartTimeMs;
      this.loadDurationMs = loadDurationMs;
   }
}

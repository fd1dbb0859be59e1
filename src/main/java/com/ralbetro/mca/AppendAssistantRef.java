/*
 * A five-argument callable reference whose behaviour depends on kind. Built from a MainViewModel
 * (kind 1), it appends a text and reasoning chunk to the view model's TokenBuffer and then either
 * flushes at once or schedules one deferred flush. Built through the general constructor (kind 0),
 * it treats its receiver as an AgentRunService and launches a character memory summary on the
 * service scope. Buffer text, reasoning, timestamp, expected id and pending job are read and
 * written under buffer.lock.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;

public final class AppendAssistantRef extends ee.j_2 implements de.q_2 {
   /**
    * Set to 0 by the general constructor and 1 by the MainViewModel one; r treats every value
    * other than 0 as the chunk path.
    */
   public final int kind;

   public AppendAssistantRef(MainViewModel viewModel) {
      super(5, viewModel, GenerationSupport.class, "appendAssistant", "appendAssistant(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;Ljava/lang/String;JZLjava/lang/Long;)V", 1, 0);
      this.kind = 1;
   }

   public AppendAssistantRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
      super(arity, receiver, owner, name, signature, flags, extra);
      this.kind = 0;
   }

   /** The call under the name ChatCoordinator gives it (delta, reasoning, duration, enabled, run id). */
   public final void append(String delta, String reasoning, long durationMs, boolean enabled, Long runId) {
      // Boxes the duration and flag and goes through r, so the chunk path runs only on an instance
      // built from a MainViewModel.
      r(delta, reasoning, durationMs, enabled, runId);
   }

   @Override
   public final Object r(Object first, Object second, Object third, Object fourth, Object fifth) {
      switch(this.kind) {
      case 0: {
         String characterId = (String)first;
         ChatBackend backend = (ChatBackend)second;
         GenerationParams params = (GenerationParams)third;
         CloudApiConfig cloudConfig = (CloudApiConfig)fourth;
         String tag = (String)fifth;
         ee.l_2.i("p0", characterId);
         ee.l_2.i("p1", backend);
         ee.l_2.i("p2", params);
         AgentRunService service = (AgentRunService)this.s_3;
         service.getClass();
         CharacterMemorySummaryCoordinator coordinator = service.memorySummaryCoordinator;
         k4.a_2 scope = service.scope;
         // Reference to the service's summarizeCharacterMemory, handed to CacheOps.launchSummary
         // together with the coordinator's memory store and summary state.
         ConnectorRepository summarize = new ConnectorRepository(6, service, AgentRunService.class, "summarizeCharacterMemory",
               "summarizeCharacterMemory(Ljava/lang/String;Lcom/ralbetro/mca/ChatBackend;Lcom/ralbetro/core/engine/GenerationParams;Lcom/ralbetro/mca/CloudApiConfig;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
               0, 0);
         coordinator.getClass();
         CacheOps.launchSummary(scope, coordinator.memoryStore, coordinator.summaryState, summarize, characterId, backend, params, cloudConfig, tag);
         return nd.a0_2.a;
      }
      default: {
         String text = (String)first;
         String reasoning = (String)second;
         long timestamp = ((Number)third).longValue();
         boolean force = (Boolean)fourth;
         Long requestId = (Long)fifth;
         ee.l_2.i("p0", text);
         ee.l_2.i("p1", reasoning);
         MainViewModel viewModel = (MainViewModel)this.s_3;
         ee.l_2.i("<this>", viewModel);
         TokenBuffer buffer = viewModel.container.getTokenBuffer();
         // Read once before locking, so the 75 ms test below measures from this moment.
         long now = ((Number)buffer.clock.b()).longValue();
         boolean shouldFlush;
         synchronized(buffer.lock) {
            shouldFlush = false;
            // A chunk whose non-null id differs from the current id is neither buffered nor
            // scheduled: shouldFlush stays false, and the scheduling check below fails on the same
            // id comparison.
            if(requestId == null || ((Number)buffer.currentId.b()).longValue() == requestId.longValue()) {
               if(requestId != null) {
                  Long expected = buffer.expectedId;
                  if(expected != null) {
                     long id = requestId;
                     // a different request took over: drop what was buffered for the old one
                     if(expected.longValue() != id) {
                        dh.e1_2 job = buffer.job;
                        if(job != null) {
                           job.a(null);
                        }

                        // Clearing job lets the block below schedule a fresh deferred flush for
                        // the new request.
                        buffer.job = null;
                        buffer.textBuffer.setLength(0);
                        buffer.reasoningBuffer.setLength(0);
                        buffer.lastTimestamp = 0L;
                     }
                  }
               }

               if(requestId != null) {
                  // Remembering the id is what lets a later chunk with another id trigger the
                  // reset above.
                  buffer.expectedId = requestId;
               }

               buffer.textBuffer.append(text);
               buffer.reasoningBuffer.append(reasoning);
               // Keeps the largest timestamp, so chunks at 500 and then 300 leave 500.
               buffer.lastTimestamp = Math.max(buffer.lastTimestamp, timestamp);
               // Flushes now if forced, if both buffers together hold 2048 or more chars, or if 75
               // ms have passed since lastUpdate; e.g. 1500 + 600 = 2100 chars flushes even 10 ms
               // after the last update.
               if(force || buffer.textBuffer.length() + buffer.reasoningBuffer.length() >= 2048 || now - buffer.lastUpdate >= 75L) {
                  shouldFlush = true;
               }
            }
         }

         if(shouldFlush) {
            buffer.flush(requestId);
         } else {
            // Without a request id, the deferred flush targets the id that is current at this
            // moment.
            long targetId = requestId != null ? requestId.longValue() : ((Number)buffer.currentId.b()).longValue();
            String startId = (String)buffer.startId.b();
            ee.x_2 jobRef = new ee.x_2(0);
            dh.p1_2 pending;
            synchronized(buffer.lock) {
               // schedule a deferred flush only if none is pending and there is something to flush
               if(((Number)buffer.currentId.b()).longValue() == targetId && buffer.job == null
                     && (buffer.textBuffer.length() != 0 || buffer.reasoningBuffer.length() != 0 || buffer.lastTimestamp > 0L)) {
                  // Created LAZY and stored in buffer.job while the lock is held, so a concurrent
                  // chunk finds it set and schedules no second job; it is started only after the
                  // lock is released.
                  pending = dh.c0_2.l(buffer.client, null, dh.b0_2.LAZY,
                        new androidx.compose.foundation.lazy.layout.y_2(buffer, targetId, jobRef, startId, null, 2), 1);
                  jobRef.a = pending;
                  buffer.job = pending;
               } else {
                  pending = null;
               }
            }

            if(pending != null) {
               pending.start();
            }
         }

         return nd.a0_2.a;
      }
      }
   }
}

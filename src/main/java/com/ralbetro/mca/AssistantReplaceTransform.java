/*
 * One callback whose c method does one of two unrelated jobs, chosen by branch. In branch 0 it
 * takes a GenerationExecutionFields snapshot and, only while the run identified by durationMillis
 * is still active, rewrites the text of the last assistant message and updates the active session
 * to match. Every other branch value casts its inputs to drawing types and hands them to
 * t1.d_2.A0. Each input that cannot be handled comes back unchanged, so callers can apply the
 * function whatever the state.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.inference.ChatMessage2;
import app.inference.MessageRole;

public final class AssistantReplaceTransform implements app.callbacks.UnaryFunction {
   /**
    * 0 selects the message rewrite, and any other value selects the drawing branch.
    */
   public final int branch;
   public final Object host;
   /**
    * Branch 0 passes this to chatRuns.isActive as the run key; the drawing branch passes it to A0.
    */
   public final long durationMillis;
   /**
    * Branch 0 passes this to upsertSession; the drawing branch passes it to A0.
    */
   public final long timestamp;
   public final Object payload;

   public AssistantReplaceTransform(Object host, long durationMillis, long timestamp, Object payload, int branch) {
      super();
      this.branch = branch;
      this.host = host;
      this.durationMillis = durationMillis;
      this.timestamp = timestamp;
      this.payload = payload;
   }

   @Override
   public final Object c(Object value) {
      switch (this.branch) {
         case 0: {
            // Replaces the text of the latest assistant message while the run is still current.
            ChatCoordinator coordinator = (ChatCoordinator)this.host;
            String text = (String)this.payload;
            GenerationExecutionFields fields = (GenerationExecutionFields)value;
            ee.l_2.i("fields", fields);
            MainUiState state = fields.snapshot;
            List messages = fields.messages;
            // A run that is no longer active leaves the snapshot unchanged (the return at the end
            // of this case).
            if (coordinator.chatRuns.isActive(this.durationMillis)) {
               // The iterator starts after the last element and walks backward. After previous()
               // returns the match, nextIndex() is that element's index; with three messages and
               // the assistant at index 2, previous() returns element 2 and nextIndex() is 2.
               ListIterator iterator = messages.listIterator(messages.size());

               int index;
               while(true) {
                  if (!iterator.hasPrevious()) {
                     index = -1;
                     break;
                  }

                  if (((ChatMessage2)iterator.previous()).role == MessageRole.ASSISTANT) {
                     index = iterator.nextIndex();
                     break;
                  }
               }

               // A conversation that has no assistant message yet is returned as is.
               if (index < 0) {
                  return fields;
               }

               // The replacement below is written into the list that w1 returns, and that list
               // becomes the new message list.
               ArrayList updated = od.p_2.w1(messages);
               updated.set(index, ChatMessage2.copy((ChatMessage2)updated.get(index), text, null, null, 0L, null, null, null, null, null, false, null, 16373));
               String sessionId = state.activeChatSessionId;
               List sessions;
               // Without an active session id the session list is kept as it is, and only the
               // messages change.
               if (sessionId == null) {
                  sessions = fields.chatSessions;
               } else {
                  // Writes the updated messages into the active session, along with the selected
                  // assistant, the lower-cased backend name, the current model id and
                  // this.timestamp.
                  sessions = SupportUtils.upsertSession(fields.chatSessions, state, sessionId, updated, state.selectedAssistantId, null, GenerationSupport.toLowerName(state.selectedChatBackend), SupportUtils.currentModelId(state), this.timestamp, 48);
               }

               // Puts the new message list and session list into a copy of the snapshot.
               return GenerationExecutionFields.copy(fields, null, null, null, null, null, null, null, updated, sessions, null, null, null, null, null, null, 2095615);
            }
            return fields;
         }
         default: {
            r1.p_2 brush = (r1.p_2)this.host;
            t1.e_2 style = (t1.e_2)this.payload;
            j2.h0_2 drawScope = (j2.h0_2)value;
            // drawScope.a() is called before the A0 call.
            drawScope.a();
            t1.d_2.A0(drawScope, brush, this.durationMillis, this.timestamp, 0.0F, style, 104);
            return nd.a0_2.a;
         }
      }
   }
}

/*
 * Collects a flow of chat events and writes each as a server-sent event frame to a BufferedWriter.
 * Before writing, emit settles a response timestamp held in timestampRef and records it for the
 * session key. It then locks the writer, copies each event's stats into the usage ref, writes
 * reasoning and text chunks, hands Done and ErrorReport to LocalApiCoroutine helpers for the
 * closing frames, and flushes. The refs for cancellation, seen text, usage and timestamp are
 * shared with those helpers, so their values carry across calls.
 */
package app.localapi;

import app.inference.ChatEvent;
import app.inference.ChatRequest;
import app.inference.Chunk;
import app.inference.Done;
import app.inference.ErrorReport;
import app.inference.Persist;
import app.inference.Phase;
import ee.BooleanRef;
import ee.Intrinsics;
import ee.ObjectRef;
import app.sync.FlowCollector;
import kotlin.Unit;
import sd.Continuation;

import java.io.BufferedWriter;

public final class SseEventWriter implements FlowCollector {
   public final BooleanRef cancelled;
   public final BufferedWriter writer;
   public final ObjectRef timestampRef;
   public final Long maxAge;
   public final String sessionKey;
   public final ObjectRef usageRef;
   public final long startedAt;
   public final BooleanRef sawText;
   public final ChatRequest request;

   public SseEventWriter(BooleanRef cancelled, BufferedWriter writer, ObjectRef timestampRef, Long maxAge, String sessionKey, ObjectRef usageRef, long startedAt, BooleanRef sawText, ChatRequest request) {
      this.cancelled = cancelled;
      this.writer = writer;
      this.timestampRef = timestampRef;
      this.maxAge = maxAge;
      this.sessionKey = sessionKey;
      this.usageRef = usageRef;
      this.startedAt = startedAt;
      this.sawText = sawText;
      this.request = request;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      try {
         Unit unit = Unit.INSTANCE;
         ChatEvent event = (ChatEvent)value;
         // Once cancelled is set, every later event is dropped without touching the writer or the
         // timestamp.
         if (this.cancelled.element) {
            return unit;
         }

         ObjectRef timestamp = this.timestampRef;
         Number baseline = this.maxAge;
         String key = this.sessionKey;
         Number latest = (Long)timestamp.element;
         // The timestamp is looked up only while the ref is empty; once a value is kept, later
         // events reuse it.
         if (latest == null) {
            // Only adopt a timestamp that is newer than the baseline (or positive when there is none).
            latest = ConfigProvider.INSTANCE.currentTimestamp();
            if (latest != null) {
               long latestValue = latest.longValue();
               // Example: with baseline 100, a current value of 100 is discarded and 101 is kept;
               // with no baseline, 0 is discarded and 1 is kept.
               if (baseline != null ? latestValue <= baseline.longValue() : latestValue <= 0L) {
                  latest = null;
               }
            } else {
               latest = null;
            }
         }

         timestamp.element = latest;
         if (latest != null) {
            long latestValue = latest.longValue();
            ConfigProvider provider = ConfigProvider.INSTANCE;
            // Runs on every event that ends with a stored timestamp, not only the first one.
            ConfigProvider.recordTimestamp(latestValue, key);
         }

         BufferedWriter writer = this.writer;
         ObjectRef usageRef = this.usageRef;
         String sessionKey = this.sessionKey;
         long startedAt = this.startedAt;
         ObjectRef timestampRef = this.timestampRef;
         BooleanRef sawText = this.sawText;
         BooleanRef cancelled = this.cancelled;
         ChatRequest request = this.request;
         synchronized (writer) {
            if (event instanceof Phase) {
               usageRef.element = ((Phase)event).stats;
            } else if (!(event instanceof Persist)) {
               if (event instanceof Chunk) {
                  usageRef.element = ((Chunk)event).stats;
                  // Reasoning goes out before the answer text of the same chunk, marked by true in
                  // the last argument; an empty part writes no frame.
                  if (((Chunk)event).reasoning.length() > 0) {
                     writer.write("data: " + ResponsesApiSupport.chatCompletionChunk(((Chunk)event).reasoning, sessionKey, startedAt, (Long)timestampRef.element, true) + "\n\n");
                  }

                  if (((Chunk)event).text.length() > 0) {
                     // sawText turns true only for non-empty text and is passed on to the closing
                     // helpers.
                     sawText.element = true;
                     writer.write("data: " + ResponsesApiSupport.chatCompletionChunk(((Chunk)event).text, sessionKey, startedAt, (Long)timestampRef.element, false) + "\n\n");
                  }
               } else if (event instanceof Done) {
                  usageRef.element = ((Done)event).stats;
                  LocalApiCoroutine.writeChunksWithDefaults(cancelled, sawText, writer, usageRef, request, sessionKey, timestampRef, startedAt, 768);
               } else {
                  if (!(event instanceof ErrorReport)) {
                     // Any event outside Phase, Persist, Chunk, Done and ErrorReport ends the
                     // collection with an exception.
                     throw new androidx.media3.exoplayer.q0(false);
                  }

                  String code = ResponsesApiSupport.errorCode((ErrorReport)event);
                  String message = ((ErrorReport)event).message;
                  String json = ResponsesApiSupport.errorJson((ErrorReport)event, sessionKey, (Long)timestampRef.element).toString();
                  Intrinsics.h("toString(...)", json);
                  // The error frame is written first, then writeFinalChunks runs with both
                  // trailing flags false.
                  writer.write("data: " + LoopbackHttp.errorJson(code, message, json) + "\n\n");
                  LocalApiCoroutine.writeFinalChunks(cancelled, sawText, writer, usageRef, request, sessionKey, timestampRef, startedAt, false, false);
               }
            }

            writer.flush();
         }

         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

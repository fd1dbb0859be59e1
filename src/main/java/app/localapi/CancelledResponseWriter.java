/*
 * When a local API generation is cancelled, this coroutine body writes one "response.failed" event
 * to the client writer. The event carries the partial text produced so far and a
 * generation_cancelled error. create copies every captured value into a fresh instance bound to
 * the new continuation, and invoke runs that instance at once with Unit. invokeSuspend has no
 * suspension points, so it builds and writes the event in a single pass. Anything it throws is
 * wrapped in a failure Result instead of escaping.
 */
package app.localapi;

import java.io.BufferedWriter;

import org.json.JSONObject;

import app.inference.RuntimeStats;
import coroutines.Continuation;
import app.ui.compose.CoroutineScope;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import core.Result;
import ee.ObjectRef;
import internal.Intrinsics;
import results.ResultUtils;
import continuations.SuspendLambda;

public final class CancelledResponseWriter extends SuspendLambda implements BinaryFunction {
   public Object scope;
   public final LocalApiHttpDispatcher dispatcher;
   public final String requestId;
   public final long startedAt;
   public final PreparedRequest generation;
   public final StringBuilder content;
   /**
    * This is a shared reference cell whose element is read only when the event is built, so the
    * stats used are whatever the cell holds at write time, not at construction.
    */
   public final ObjectRef runtimeStats;
   public final BufferedWriter writer;

   public CancelledResponseWriter(LocalApiHttpDispatcher dispatcher, String requestId, long startedAt, PreparedRequest generation, StringBuilder content, ObjectRef runtimeStats, BufferedWriter writer, Continuation continuation) {
      // Arity 2 matches invoke, which takes a scope and a continuation.
      super(2, continuation);
      this.dispatcher = dispatcher;
      this.requestId = requestId;
      this.startedAt = startedAt;
      this.generation = generation;
      this.content = content;
      this.runtimeStats = runtimeStats;
      this.writer = writer;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // If the resumption value is a failure, it is rethrown here, before any output is written.
      ResultUtils.throwOnFailure(state);
      Object outcome;
      try {
         String generationId = this.generation.model;
         String text = this.content.toString();
         Intrinsics.checkNotNullExpressionValue("toString(...)", text);
         // The base response is marked "failed" and holds the partial text. Its "error" member is
         // then replaced by the inner "error" object of a standalone error document, so the client
         // gets the same error shape as other error responses.
         JSONObject response = LoopbackHttp.responseJson(this.requestId, this.startedAt, generationId, "failed", text, (RuntimeStats) this.runtimeStats.element)
               .put("error", LoopbackHttp.errorJson("generation_cancelled", "Local API generation was cancelled.", "{}").getJSONObject("error"));
         Intrinsics.checkNotNullExpressionValue("put(...)", response);
         // The same event name is given both to the dispatcher's formatter and to the writer.
         MaintenanceController.writeEvent(this.writer, "response.failed", this.dispatcher.format(response, "response.failed"));
         outcome = Unit.INSTANCE;
      } catch (Throwable failure) {
         // Any Throwable raised while building or writing the event is returned as a failure
         // Result.
         outcome = ResultUtils.createFailure(failure);
      }
      return new Result(outcome);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      CancelledResponseWriter task = new CancelledResponseWriter(this.dispatcher, this.requestId, this.startedAt, this.generation, this.content, this.runtimeStats, this.writer, continuation);
      task.scope = scope;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CancelledResponseWriter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}

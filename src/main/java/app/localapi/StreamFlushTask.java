/*
 * Runs as a coroutine body that, while holding the writer's lock, writes chunks through
 * LocalApiCoroutine.writeChunksWithDefaults and then flushes. create copies the captured writer,
 * flags, refs, request, prefix and start time into a fresh instance bound to a new completion, and
 * invoke builds that instance and runs it at once. The body completes in one step, and failures
 * while writing come back as a failed Result instead of being thrown.
 */
package app.localapi;

import app.inference.ChatRequest;
import app.callbacks.Function2;
import ee.BooleanRef;
import ee.ObjectRef;
import nd.Result;
import kotlin.Unit;
import results.ResultUtils;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

import java.io.BufferedWriter;

public final class StreamFlushTask extends SuspendLambda implements Function2 {
   public Object L$0;
   public final BufferedWriter $writer;
   public final BooleanRef $cancelled;
   public final BooleanRef $sawText;
   public final ObjectRef $lastSeen;
   public final ChatRequest $request;
   public final String $prefix;
   public final ObjectRef $timestamp;
   public final long $startedAt;

   public StreamFlushTask(
      BufferedWriter writer, BooleanRef cancelled, BooleanRef sawText, ObjectRef lastSeen, ChatRequest request, String prefix, ObjectRef timestamp, long startedAt, Continuation completion
   ) {
      super(2, completion);
      this.$writer = writer;
      this.$cancelled = cancelled;
      this.$sawText = sawText;
      this.$lastSeen = lastSeen;
      this.$request = request;
      this.$prefix = prefix;
      this.$timestamp = timestamp;
      this.$startedAt = startedAt;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StreamFlushTask task = new StreamFlushTask(
         this.$writer,
         this.$cancelled,
         this.$sawText,
         this.$lastSeen,
         this.$request,
         this.$prefix,
         this.$timestamp,
         this.$startedAt,
         completion
      );
      // L$0 keeps the scope argument so invokeSuspend can read it back.
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StreamFlushTask)this.create((dh.a0_2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      dh.a0_2 scope = (dh.a0_2)this.L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is written.
      ResultUtils.throwOnFailure(result);
      BufferedWriter writer = this.$writer;
      BooleanRef cancelled = this.$cancelled;
      BooleanRef sawText = this.$sawText;
      ObjectRef lastSeen = this.$lastSeen;
      ChatRequest request = this.$request;
      String prefix = this.$prefix;
      ObjectRef timestamp = this.$timestamp;
      long startedAt = this.$startedAt;
      Object outcome;
      try {
         synchronized (writer) {
            // When the writer is shared with SseEventWriter, this lock keeps these chunks from
            // interleaving with its frames; 512 is passed here where SseEventWriter passes 768 on
            // Done.
            LocalApiCoroutine.writeChunksWithDefaults(cancelled, sawText, writer, lastSeen, request, prefix, timestamp, startedAt, 512);
            writer.flush();
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         // Any throwable, including an IOException from the writer, becomes the failure value of
         // the returned Result instead of escaping.
         outcome = ResultUtils.createFailure(e);
      }
      return new Result(outcome);
   }
}

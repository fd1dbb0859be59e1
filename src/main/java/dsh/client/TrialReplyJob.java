/*
 * Coroutine body that answers a trial query for DshRuntimeService. It reads either the trial
 * status or the trial health from the service's owner store. It then sends that snapshot back
 * through the reply Messenger with the caller's reply id. kind selects the query and carries over
 * when a new instance is made. A read failure other than cancellation is logged by exception class
 * and replaced with a fixed fallback snapshot, so a reply still goes out.
 */
package dsh.client;

import android.os.Messenger;
import android.util.Log;

import dsh.model.TrialErrorKind;
import dsh.model.TrialHealthSnapshot;
import dsh.model.TrialSnapshot;

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;

import app.callbacks.BinaryFunction;

import app.process.ArtifactStore;

import app.ui.compose.CoroutineScope;

import results.ResultUtils;

import intrinsics.Intrinsics;

import kotlin.Unit;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import java.util.concurrent.CancellationException;

public final class TrialReplyJob extends SuspendLambda implements BinaryFunction {
  // 0 replies with the trial status, any other value with the trial health.
  public final int kind;
  public final DshRuntimeService service;
  public final Messenger replyMessenger;
  public final Long replyId;

  public TrialReplyJob(
      DshRuntimeService service,
      Messenger replyMessenger,
      Long replyId,
      Continuation completion,
      int kind) {
    // Arity 2 matches invoke, which receives the scope and the continuation.
    super(2, completion);
    this.kind = kind;
    this.service = service;
    this.replyMessenger = replyMessenger;
    this.replyId = replyId;
  }

  /**
   * Makes a fresh job bound to the given completion with the same service, messenger and reply id.
   * The incoming value is ignored, and any non-zero kind becomes 1, which selects the same health
   * branch.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (kind) {
      case 0:
        {
          Long replyId = this.replyId;
          return new TrialReplyJob(service, replyMessenger, replyId, completion, 0);
        }
      default:
        {
          Long replyId = this.replyId;
          return new TrialReplyJob(service, replyMessenger, replyId, completion, 1);
        }
    }
  }

  /**
   * Each call runs a fresh job from create and calls invokeSuspend directly. The body never
   * suspends, so the reply has been sent by the time Unit is returned.
   */
  @Override
  public final Object invoke(Object scope, Object completion) {
    int kind = this.kind;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation continuation = (Continuation) completion;
    switch (kind) {
      case 0:
        {
          TrialReplyJob job = (TrialReplyJob) create(coroutineScope, continuation);
          Unit unit = Unit.INSTANCE;
          job.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          TrialReplyJob job = (TrialReplyJob) create(coroutineScope, continuation);
          Unit unit = Unit.INSTANCE;
          job.invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Long replyId = this.replyId;
    Messenger messenger = replyMessenger;
    DshRuntimeService service = this.service;
    switch (kind) {
      case 0:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          // The resume value goes through ResultUtils.throwOnFailure before any read starts.
          ResultUtils.throwOnFailure(result);
          TrialSnapshot snapshot;
          try {
            ArtifactStore store = service.owner;
            // A null owner never yields a snapshot: the helper's exception, or the
            // NullPointerException from throw null, is caught below and gives the fallback.
            if (store == null) {
              Intrinsics.throwUninitializedPropertyAccessException("owner");
              throw null;
            }
            snapshot = store.readTrialStatus();
          } catch (CancellationException e) {
            // Cancellation is rethrown so it still propagates and no reply is sent; every other
            // Throwable is logged with only its class name.
            throw e;
          } catch (Throwable e) {
            Log.w(
                "McaDshService",
                "trial status failed (" + e.getClass().getSimpleName() + ")");
            snapshot =
                new TrialSnapshot(
                    TrialErrorKind.UNKNOWN,
                    0L,
                    "the isolated trial status could not be read",
                    6);
          }
          service.replyTrial(messenger, snapshot, replyId);
          return unit;
        }
      default:
        {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          ResultUtils.throwOnFailure(result);
          TrialHealthSnapshot health;
          try {
            ArtifactStore store = service.owner;
            if (store == null) {
              Intrinsics.throwUninitializedPropertyAccessException("owner");
              throw null;
            }
            health = store.readTrialHealth();
          } catch (CancellationException e) {
            throw e;
          } catch (Throwable e) {
            Log.w(
                "McaDshService",
                "trial health failed (" + e.getClass().getSimpleName() + ")");
            // The fallback reports all three health flags false with a fixed message.
            health =
                new TrialHealthSnapshot(
                    false,
                    false,
                    false,
                    "the isolated trial health could not be read",
                    31);
          }
          service.replyTrialHealth(messenger, health, replyId);
          return unit;
        }
    }
  }
}

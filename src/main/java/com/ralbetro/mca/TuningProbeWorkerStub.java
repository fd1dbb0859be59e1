/*
 * Binder endpoint of the isolated tuning-probe worker. onTransact decodes code 1 into
 * bindCallback, which starts a probe, and code 2 into isSupported, which cancels the active probe
 * by request id. Both methods share the service lock, the single active RequestState and the
 * ProcessLifecycle, whose pending tokens let each acquired session start at most one probe, and
 * only while no other probe is active. Accepting a probe cancels any scheduled process exit, while
 * rejected or failed starts report an error through the callback, and some of them schedule an
 * exit.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import blocks.ProbeSuspendBlock;
import nd.m_2;
import outcome.Outcome;
import results.ResultFailures;
import strings.StringUtils;

import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class TuningProbeWorkerStub extends Binder implements ITuningProbeWorker {
   public static final int UNSET = 0;
   public final TuningProbeWorkerService service;

   public TuningProbeWorkerStub(TuningProbeWorkerService service) {
      this.service = service;
      // Registers this stub under the interface descriptor so that same-process callers get it
      // back from queryLocalInterface.
      this.attachInterface(this, "com.ralbetro.mca.ITuningProbeWorker");
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   /**
    * Cancels rather than tests: it returns true only when the parsed requestId equals the active
    * request's id, after flagging that request cancelled and cancelling its pending job.
    */
   @Override
   public boolean isSupported(String requestJson) {
      Set requestKeys = ProbeRequestParser.requestKeys;
      RequestState match = null;
      Object parsedId;
      try {
         String id = new JSONObject(requestJson).optString("requestId");
         parsedId = id;
         // A blank id and unparsable JSON both end with requestId null and a false result.
         if (StringUtils.isBlank(id)) {
            parsedId = null;
         }
      } catch (Throwable e) {
         parsedId = ResultFailures.create(e);
      }

      String requestId = (String) (parsedId instanceof m_2 ? null : parsedId);
      if (requestId != null) {
         // Only the lookup happens under the lock; setting the flag and cancelling the job run
         // after it is released.
         synchronized (this.service.getLock$app_release()) {
            RequestState active = this.service.getActive$app_release();
            if (active != null && active.context.requestId.equals(requestId)) {
               match = active;
            }
         }

         if (match != null) {
            match.cancelled = true;
            dh.x1_2 runningJob = match.pending;
            if (runningJob != null) {
               runningJob.cancel(new CancellationException("Isolated tuning probe cancelled."));
            }
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true only when the probe is accepted and launched; every other path reports an error
    * through callback and returns false.
    */
   @Override
   public boolean bindCallback(String requestJson, ITuningProbeWorkerCallback callback) {
      // A null process token means the service is shutting down, which is reported as
      // service_destroyed.
      ProcessToken session = SupportUtils.acquireProcessToken(this.service);
      if (session == null) {
         SupportUtils.deliverError(this.service, callback, "", "service_destroyed", "Tuning probe service is shutting down.");
         return false;
      }

      Object parsed;
      try {
         parsed = ProbeRequestParser.parse(requestJson);
      } catch (Throwable e) {
         parsed = ResultFailures.create(e);
      }

      Throwable error = Outcome.exceptionOrNull(parsed);
      boolean released = true;
      if (error == null) {
         ProbeRequest probeRequest = (ProbeRequest) parsed;
         RequestState job = new RequestState(probeRequest, callback, session);
         AcceptResult accept;
         Runnable scheduledExit;
         synchronized (this.service.getLock$app_release()) {
            ProcessLifecycle lifecycle = this.service.getProcessLifecycle$app_release();
            Set pendingTokens = lifecycle.pendingTokens;
            long token = session.value;
            // A session is accepted only once, and only while no other probe is active.
            if (pendingTokens.remove(token) && !lifecycle.destroyed) {
               // BUSY and CLOSED leave this token out of pendingTokens, so the same session cannot
               // start a probe later.
               if (lifecycle.activeToken != null) {
                  accept = AcceptResult.BUSY;
               } else {
                  lifecycle.activeToken = token;
                  accept = AcceptResult.ACCEPTED;
               }
            } else {
               accept = AcceptResult.CLOSED;
            }

            if (accept == AcceptResult.ACCEPTED) {
               // An accepted token while an active request is already set means the two records
               // disagree, and the call throws.
               if (this.service.getActive$app_release() != null) {
                  throw new IllegalStateException("Process lifecycle and active request diverged.");
               }

               // The pending exit Runnable is taken and cleared under the lock, then removed from
               // the handler outside it.
               scheduledExit = this.service.getScheduledProcessExit$app_release();
               this.service.setScheduledProcessExit$app_release(null);
               this.service.setActive$app_release(job);
            } else {
               scheduledExit = null;
            }
         }

         if (scheduledExit != null) {
            this.service.getHandler$app_release().removeCallbacks(scheduledExit);
         }

         if (accept == AcceptResult.ACCEPTED) {
            // Links the death recipient to the client's callback binder; a RemoteException here
            // clears the request and schedules an exit with zero delay.
            job.worker = new WorkerDeathRecipient(4, this.service, job);
            try {
               IBinder binder = callback.asBinder();
               WorkerDeathRecipient recipient = job.worker;
               if (recipient == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               binder.linkToDeath(recipient, 0);
            } catch (RemoteException e) {
               SupportUtils.clearActiveRequest(this.service, job);
               SupportUtils.scheduleProcessExit(this.service, 0L);
               return false;
            }

            boolean stillActive;
            // Rechecks under the lock, because the service may have been destroyed or the request
            // cleared while linking.
            synchronized (this.service.getLock$app_release()) {
               stillActive = this.service.getActive$app_release() == job && !this.service.getProcessLifecycle$app_release().destroyed;
            }

            if (!stillActive) {
               SupportUtils.releaseRequest(this.service, job);
               SupportUtils.deliverError(this.service, callback, probeRequest.requestId, "service_destroyed", "Tuning probe service stopped before the request could start.");
               return false;
            }

            // The launched job is stored only if this request is still active; otherwise it is
            // cancelled at once, so a request cleared in the meantime leaves no probe running.
            dh.x1_2 launched = dh.c0_2.l(this.service.scope, null, null, new ProbeSuspendBlock(this.service, job, callback, probeRequest, null, 24), 3);
            synchronized (this.service.getLock$app_release()) {
               if (this.service.getActive$app_release() == job) {
                  job.pending = launched;
               } else {
                  launched.cancel(null);
               }
            }
            return true;
         }

         if (accept == AcceptResult.BUSY) {
            SupportUtils.deliverError(this.service, callback, probeRequest.requestId, "worker_busy", "Another tuning probe is active.");
         } else {
            SupportUtils.deliverError(this.service, callback, probeRequest.requestId, "service_destroyed", "Tuning probe service is shutting down.");
         }
      } else {
         // On a parse error the request id is pulled from the raw JSON for the error report and
         // the session token is released; the 750 ms exit is scheduled only if the token was still
         // pending and the service was not destroyed.
         String requestId = ChatRuntimeHelpers.extractRequestId(requestJson);
         String message = error.getMessage();
         SupportUtils.deliverError(this.service, callback, requestId, "invalid_request", message == null ? "Invalid isolated tuning request." : message);
         synchronized (this.service.getLock$app_release()) {
            ProcessLifecycle lifecycle = this.service.getProcessLifecycle$app_release();
            if (!lifecycle.pendingTokens.remove(session.value) || lifecycle.destroyed) {
               released = false;
            }
         }

         if (released) {
            SupportUtils.scheduleProcessExit(this.service, 750L);
         }
      }

      return false;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Parcels of user transaction codes must carry this interface descriptor.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
         data.enforceInterface("com.ralbetro.mca.ITuningProbeWorker");
      }

      // Interface descriptor query.
      if (code == IBinder.INTERFACE_TRANSACTION) {
         reply.writeString("com.ralbetro.mca.ITuningProbeWorker");
         return true;
      }

      // Code 2 is cancel and code 1 is start; any other code falls through to Binder's default
      // handling.
      if (code != 1) {
         if (code != 2) {
            return super.onTransact(code, data, reply, flags);
         }

         boolean cancelled = this.isSupported(data.readString());
         reply.writeNoException();
         reply.writeInt(cancelled ? 1 : 0);
      } else {
         // Reads follow the order in which the caller wrote the parcel: the request JSON string
         // first, then the callback binder.
         String requestJson = data.readString();
         IBinder binder = data.readStrongBinder();
         ITuningProbeWorkerCallback callback;
         if (binder == null) {
            callback = null;
         } else {
            // A callback in the same process is used directly, a remote one is wrapped in a
            // ProbeCallbackProxy over the raw binder, and a null binder gives a null callback.
            IInterface local = binder.queryLocalInterface("com.ralbetro.mca.ITuningProbeWorkerCallback");
            if (local != null && local instanceof ITuningProbeWorkerCallback) {
               callback = (ITuningProbeWorkerCallback) local;
            } else {
               ProbeCallbackProxy proxy = new ProbeCallbackProxy();
               proxy.remote = binder;
               callback = proxy;
            }
         }

         boolean started = this.bindCallback(requestJson, callback);
         // Each reply is a no-exception header followed by 1 or 0.
         reply.writeNoException();
         reply.writeInt(started ? 1 : 0);
      }

      return true;
   }
}

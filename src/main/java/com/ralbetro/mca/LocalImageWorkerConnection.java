/*
 * Connects the local image worker service to an ImageWorkerClient for one connection attempt,
 * identified by expectedToken. On connect it turns the binder into a session interface and links a
 * death recipient. Then, under the client's lock, it installs the session only if the client is
 * still open and still expects this exact connection and token. Otherwise it removes the death
 * link and unbinds.
 */
package com.ralbetro.mca;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import ee.Intrinsics;

/**
 * Every failure callback goes through ImageGenerationSupportKt.disconnectWithError, passing this
 * connection.
 */
public final class LocalImageWorkerConnection implements ServiceConnection {
      public final ImageWorkerClient service;
      public final ExecutionStageBase expectedToken;
      public LocalImageWorkerConnection(ImageWorkerClient service, ExecutionStageBase token) {
         this.service = service;
         this.expectedToken = token;
      }
      @Override
      public final void onBindingDied(ComponentName componentName) {
         Intrinsics.i("name", componentName);
         ImageGenerationSupportKt.disconnectWithError(this.service, this, "Local image worker binding died.");
      }
      @Override
      public final void onNullBinding(ComponentName componentName) {
         Intrinsics.i("name", componentName);
         ImageGenerationSupportKt.disconnectWithError(this.service, this, "Local image worker returned a null binding.");
      }
      @Override
      public final void onServiceConnected(ComponentName name, IBinder binder) {
         RemoteCallbackService iLocalImageSessionAsInterface;
         Intrinsics.i("name", name);
         Intrinsics.i("binder", binder);
         ImageWorkerClient lifecycle = this.service;
         int i = LocalImageWorkerStub.initToken;
         // Within the same process, queryLocalInterface returns the worker object itself. Across
         // processes it returns null, and calls go through a proxy wrapped around the raw binder.
         IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.ralbetro.mca.ILocalImageWorker");
         if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof RemoteCallbackService)) {
            LocalImageWorkerProxy localImageWorkerProxy = new LocalImageWorkerProxy();
            localImageWorkerProxy.remote = binder;
            iLocalImageSessionAsInterface = localImageWorkerProxy;
         } else {
            iLocalImageSessionAsInterface = (RemoteCallbackService) iInterfaceQueryLocalInterface;
         }
         final WorkerDeathRecipient deathRecipient = new WorkerDeathRecipient(0, lifecycle, this);
         try {
            // linkToDeath throws RemoteException if the worker process has already died, so the
            // connection fails before any client state changes.
            binder.linkToDeath(deathRecipient, 0);
         } catch (RemoteException unused) {
            ImageGenerationSupportKt.disconnectWithError(lifecycle, this, "Local image worker process died while connecting.");
            return;
         }
         dh.p1_2 chatSession = null;
         boolean z = false;
         synchronized (lifecycle.lock) {
               ImageModelBinding currentConnection = lifecycle.connection;
               // Any one of these makes the attempt stale: the client was closed, it has no
               // pending connection, it is waiting on a different connection object, or its token
               // source no longer matches the token this attempt began with.
               if (lifecycle.closed || currentConnection == null || currentConnection.settings != this || (ExecutionStageBase) lifecycle.tokens.source != this.expectedToken) {
                  z = true;
               } else {
                  // unlinkDeathRecipient runs before session, binder and worker are overwritten.
                  // The chat session is captured here so that its call can run after the lock is
                  // released.
                  LocalImageWorkersKt.unlinkDeathRecipient(lifecycle);
                  lifecycle.session = iLocalImageSessionAsInterface;
                  lifecycle.binder = binder;
                  lifecycle.worker = deathRecipient;
                  chatSession = currentConnection.session;
               }
         }
         if (z) {
             // A stale attempt must release both the death link and the binding. Each release has
             // its own try, so a failure in the first still lets the unbind run.
             try { binder.unlinkToDeath(deathRecipient, 0); } catch(Throwable t){ a.a_2.s(t); }
             try { lifecycle.context.unbindService(this); } catch(Throwable t){ a.a_2.s(t); }
         } else {
             if(chatSession != null) {
                 // The session is handed on outside the lock. When the pending connection has no
                 // chat session, nothing is notified.
                 chatSession.U(iLocalImageSessionAsInterface);
             }
         }
      }
      @Override
      public final void onServiceDisconnected(ComponentName componentName) {
         Intrinsics.i("name", componentName);
         ImageGenerationSupportKt.disconnectWithError(this.service, this, "Local image worker disconnected.");
      }
   }

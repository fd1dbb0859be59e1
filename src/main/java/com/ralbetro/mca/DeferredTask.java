/*
 * Runs one of two deferred actions chosen by kind, each using the target, payload and epoch
 * captured at construction. Kind 0 treats target as a TuningProbeWorkerService and may kill the
 * process while holding the service lock. Any other kind treats target as a player wrapper and
 * reports event 26 through the player's collector.
 */
package com.ralbetro.mca;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;
   public final long epoch;

   public DeferredTask(Object target, Object payload, long epoch, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.epoch = epoch;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            // Kills the process if this exit task is still the scheduled one and nothing is pending or active.
            final TuningProbeWorkerService self = (TuningProbeWorkerService) target;
            final ee.x_2 boxedTask = (ee.x_2) payload;
            final long expectedEpoch = epoch;
            // The scheduled-exit check, the clearing of the slot and every kill condition are all
            // read while holding the lock from getLock$app_release.
            synchronized (self.getLock$app_release()) {
               // The comparison is by reference. The task counts as current only when the
               // scheduled exit is the very Runnable held in boxedTask.a, so a replaced or cleared
               // exit leaves everything untouched.
               boolean current = self.getScheduledProcessExit$app_release() == (Runnable) boxedTask.a;
               if (current) {
                  // The slot is cleared before the kill conditions are checked, so it ends up
                  // empty even when the process is kept alive.
                  self.setScheduledProcessExit$app_release(null);
               }
               if (current) {
                  ProcessLifecycle lifecycle = self.getProcessLifecycle$app_release();
                  // The epoch captured with the task must still equal PROCESS_EPOCH. For example,
                  // if 3 was captured and PROCESS_EPOCH is now 4, the process is not killed.
                  boolean epochMatches = expectedEpoch == TuningProbeWorkerService.PROCESS_EPOCH.get();
                  boolean hasActive = self.getActive$app_release() != null;
                  if (!lifecycle.destroyed && epochMatches && lifecycle.pendingTokens.isEmpty() && lifecycle.activeToken == null && !hasActive) {
                     android.os.Process.killProcess(android.os.Process.myPid());
                  }
               }
            }
            return;
         }
         default: {
            // Reports event 26 to the player's analytics and notifies listeners when the payload is the current one.
            final cm.z0_2 wrapper = (cm.z0_2) target;
            final Object payload = this.payload;
            final long epoch = this.epoch;
            e5.e0_2 player = (e5.e0_2) wrapper.X;
            String TAG = androidx.media3.common.util.q0.a;
            androidx.media3.exoplayer.h0_2 internal_player = ((androidx.media3.exoplayer.b0_2) player).a;
            q4.f_2 collector = internal_player.B0;
            q4.a_2 dataEvent = collector.k();
            collector.l(dataEvent, 26, new a6.c0_2(dataEvent, payload, epoch));
            // Z0 is compared with payload by reference. Listeners hear event 26 only when they are
            // the same object, while the collector call above happens in every case.
            if (internal_player.Z0 == payload) {
               internal_player.w0.e(26, new a5.c_2(5));
            }
            return;
         }
      }
   }
}

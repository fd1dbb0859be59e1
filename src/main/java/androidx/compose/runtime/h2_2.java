/*
 * Holds the state for one snapshot flow subscription. The constructor adds an observer to
 * SnapshotRegistry under the registry lock, and keeps a DispatchWrapper around it that R0 later
 * unregisters. Pending values wait in Y and o0 until L0 publishes them into X and Z under the s_3
 * lock inherited from the base class. K0 and n1 discard pending state, and R0 also clears the
 * published state. m1 binds at most one channel.
 */
package androidx.compose.runtime;

import java.util.Collection;

import coll.CollectionUtils;
import containers.ChangeBuffer;
import containers.ChangeBuffers;
import app.agent.admin.DispatchWrapper;
import events.Subscriber;
import app.bridge2.StateTransform;
import functions.Handler;
import kotlinx.coroutines.channels.SendChannel;
import app.importer.DispatchLambda;
import records.SnapshotRegistry;

public final class h2_2 extends i2_2 {
   /**
    * X and Z are the published value and buffer; they are only written while holding s_3, unlike
    * the pending Y and o0.
    */
   public Object X;
   public Object Y;
   public ChangeBuffer Z;
   public ChangeBuffer o0;
   public SendChannel p0;
   public final StateTransform q0;
   public final DispatchWrapper r0;

   public h2_2() {
      // Kind 0 makes the base constructor store a fresh Object in s_3, which is used here only as
      // a lock.
      super(0);
      this.q0 = new StateTransform(this, 11);
      DispatchLambda observer = new DispatchLambda(this, 6);
      SnapshotRegistry.advance(SnapshotRegistry.defaultAction);
      // The observer list is read and replaced inside the registry lock, so two concurrent
      // registrations cannot overwrite each other.
      synchronized(SnapshotRegistry.lock) {
         SnapshotRegistry.observers = CollectionUtils.plus((Collection)SnapshotRegistry.observers, observer);
      }

      this.r0 = new DispatchWrapper(observer, 14);
   }

   @Override
   public final void K0(SendChannel channel) {
      this.Y = null;
      this.o0 = null;
   }

   @Override
   public final void L0() {
      synchronized(this.s_3) {
         this.X = this.Y;
         // With no pending buffer, the published buffer is dropped rather than kept stale.
         if (this.o0 == null) {
            this.Z = null;
         } else {
            // The first publish has no spare buffer yet, so one is created to hand back into o0.
            if (this.Z == null) {
               ChangeBuffer empty = ChangeBuffers.empty;
               this.Z = new ChangeBuffer();
            }

            // Swap the two buffers so the spare one is reused next time
            ChangeBuffer spare = this.Z;
            this.Z = this.o0;
            this.o0 = spare;
         }
      }
   }

   @Override
   public final void R0() {
      this.r0.unregisterListener();
      this.Y = null;
      this.o0 = null;
      synchronized(this.s_3) {
         this.p0 = null;
         this.X = null;
         this.Z = null;
      }
   }

   @Override
   public final Handler m1(SendChannel channel) {
      SendChannel current = this.p0;
      // Rebinding the same channel passes silently; a different one first goes to o1_2.b with a
      // message and is then bound anyway.
      if (current != null && !current.equals(channel)) {
         o1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.p0 = channel;
      return this.q0;
   }

   @Override
   public final void n1(Subscriber subscriber) {
      this.p0 = null;
      this.Y = null;
      this.o0 = null;
      // Since Y and o0 were just cleared, this publishes nulls: X and Z both become null.
      this.L0();
   }
}

/*
 * Pairs a counter step with its owner: b increments and a decrements l0_2.A for kind 0, or
 * RecordObserver.depth for any other kind. Calls need to be balanced so the counter returns to its
 * start.
 */
package androidx.compose.runtime;

import records.RecordObserver;

public final class k0_2 {
   public final int a;
   public final Object b;

   public k0_2(Object owner, int kind) {
      this.a = kind;
      this.b = owner;
   }

   public final void a() {
      switch(this.a) {
         case 0:
            ((l0_2)this.b).A--;
            return;
         default:
            ((RecordObserver)this.b).depth--;
      }
   }

   public final void b() {
      switch(this.a) {
         case 0:
            ((l0_2)this.b).A++;
            return;
         default:
            ((RecordObserver)this.b).depth++;
      }
   }
}

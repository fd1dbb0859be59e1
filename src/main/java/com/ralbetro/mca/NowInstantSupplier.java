/*
 * Supplier whose b() returns a fresh Instant from Instant.now() on each call; the constructor
 * hands arity, owner class, name, signature and flags unchanged to ee.j_2.
 */
package com.ralbetro.mca;

import java.time.Instant;

// Function reference to Instant.now().
public final class NowInstantSupplier extends ee.j_2 implements app.callbacks.ValueSupplier {
   public static final int CLASS_ID;

   static {
      CLASS_ID = 0;
      new NowInstantSupplier(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
   }

   public NowInstantSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object b() {
      return Instant.now();
   }
}

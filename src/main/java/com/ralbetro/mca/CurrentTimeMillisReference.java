/*
 * Wraps System.currentTimeMillis as one shared no-argument supplier. b returns the current
 * wall-clock time in milliseconds boxed as a Long. The super constructor receives arity 0, the
 * owner class, the name and the JVM descriptor ()J, which means no parameters and a long result.
 */
package com.ralbetro.mca;

public final class CurrentTimeMillisReference extends ee.j_2 implements app.callbacks.ValueSupplier {
      public static final CurrentTimeMillisReference currentTimeMillisRef = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
      @Override
      public final Object b() {
         return Long.valueOf(System.currentTimeMillis());
      }
      public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
         super(arity, owner, name, signature, flags);
      }
   }

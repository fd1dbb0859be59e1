/*
 * Callback whose c returns a boxed Boolean, true exactly when the argument is an Inet4Address;
 * INSTANCE is one shared object.
 */
package com.ralbetro.mca;

import java.net.Inet4Address;

public final class Inet4Predicate implements app.callbacks.UnaryFunction {
   public static final Inet4Predicate INSTANCE = new Inet4Predicate();

   @Override
   public final Object c(Object address) {
      boolean isIpv4;
      if (address instanceof Inet4Address) {
         isIpv4 = true;
      } else {
         isIpv4 = false;
      }

      return isIpv4;
   }
}

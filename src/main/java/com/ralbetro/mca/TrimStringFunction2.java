/*
 * A singleton unary function whose c method casts its argument to String and returns
 * Utils.digestText(text, "p0", text).
 */
package com.ralbetro.mca;

import app.localapi.Utils;

public final class TrimStringFunction2 extends ee.j_2 implements app.callbacks.UnaryFunction {
   /**
    * The shared instance. Its constructor arguments are arity 1, owner ah.q_2, a name and a
    * signature, and they go only to ee.j_2.
    */
   public static final TrimStringFunction2 INSTANCE = new TrimStringFunction2(1, ah.q_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

   public TrimStringFunction2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object c(Object value) {
      String text = (String)value;
      return Utils.digestText(text, "p0", text);
   }
}

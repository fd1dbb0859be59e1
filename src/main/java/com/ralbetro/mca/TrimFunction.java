/*
 * Provides a shared UnaryFunction singleton, TRIM, registered as a reference to StringUtils.trim.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import runtime.FunctionReferenceBase;
import text.StringUtils;

@SuppressWarnings("unchecked")
public final class TrimFunction extends FunctionReferenceBase implements UnaryFunction {
   public static final TrimFunction TRIM;

   @Override
   public final Object invoke(Object p0) {
      String text = (String)p0;
      return Utils.digestText(text, "p0", text);
   }

   public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      TRIM = new TrimFunction(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);
   }
}

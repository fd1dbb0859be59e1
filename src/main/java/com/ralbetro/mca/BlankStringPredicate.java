/*
 * Wraps a not-blank test for strings as a cached UnaryFunction singleton, registered under the
 * name isNotBlank.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;
import runtime.Intrinsics;
import text.StringUtils;

@SuppressWarnings("unchecked")
public final class BlankStringPredicate extends FunctionReferenceBase implements UnaryFunction {
   public static final BlankStringPredicate IS_NOT_BLANK;

   @Override
   public final Object invoke(Object p0) {
      String p = (String)p0;
      Intrinsics.checkParam("p0", p);
      return !StringUtils.isBlank(p);
   }

   public BlankStringPredicate(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      IS_NOT_BLANK = new BlankStringPredicate(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
   }
}

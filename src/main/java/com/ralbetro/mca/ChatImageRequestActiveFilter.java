/*
 * Single shared function object that casts its argument to a GeneratedImageRequest and returns
 * SupportUtils.isRequestActive for it. The superclass receives an arity, owner class, name and
 * signature.
 */
package com.ralbetro.mca;

import app.inference.GeneratedImageRequest;

public final class ChatImageRequestActiveFilter extends ee.j_2 implements app.callbacks.UnaryFunction {
   /**
    * Describes a one-argument function owned by SupportUtils named isChatImageRequestActive.
    */
   public static final ChatImageRequestActiveFilter INSTANCE = new ChatImageRequestActiveFilter(1, SupportUtils.class, "isChatImageRequestActive", "isChatImageRequestActive(Lcom/ralbetro/core/engine/ChatGeneratedImageRequest;)Z", 1);

   public ChatImageRequestActiveFilter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object c(Object argument) {
      GeneratedImageRequest request = (GeneratedImageRequest)argument;
      ee.l_2.i("p0", request);
      return SupportUtils.isRequestActive(request);
   }
}

/*
 * Function-reference object that answers whether a generated image request is still active. A
 * shared INSTANCE carries the reference's name and signature metadata to the base class. apply
 * casts its argument, delegates the check to SupportUtils and boxes the boolean answer.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.inference.GeneratedImageRequest;
import ee.FunctionReferenceBase;
import app.runtime.Intrinsics;

public final class IsChatImageRequestActiveRef extends FunctionReferenceBase implements UnaryFunction {

   public static final IsChatImageRequestActiveRef INSTANCE = new IsChatImageRequestActiveRef(1, SupportUtils.class, "isChatImageRequestActive", "isChatImageRequestActive(Lcom/ralbetro/core/engine/ChatGeneratedImageRequest;)Z", 1);

   public IsChatImageRequestActiveRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Input must be a GeneratedImageRequest or the cast throws ClassCastException. The result is
    * always a Boolean object.
    */
   public final Object apply(Object input) {
      GeneratedImageRequest request = (GeneratedImageRequest)input;
      Intrinsics.checkNotNullParameter("p0", request);
      return Boolean.valueOf(SupportUtils.isRequestActive(request));
   }
}

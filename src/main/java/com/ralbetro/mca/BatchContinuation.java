/*
 * Holds the suspended state of ModelImportUtils.runImageBatchSuspend. Its public fields keep the
 * callbacks, the request, the item list, the iterator position and the current item across
 * suspension points, and label records where to resume.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import continuations.Continuation;

public final class BatchContinuation extends Continuation {
   public BinaryFunction onProgress;
   public BinaryFunction onResult;
   public BinaryFunction onFailure;
   public ImageBatchRequest request;
   public List items;
   public Throwable failure;
   public Iterator iterator;
   public ImageBatchItem item;
   public ValueSupplier supplier;
   public int index;
   public Object result;
   public int label;

   public BatchContinuation(coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ModelImportUtils.runImageBatchSuspend(null, null, null, null, null, this);
   }
}

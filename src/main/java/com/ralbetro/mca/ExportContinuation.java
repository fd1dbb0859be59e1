/*
 * Keeps the locals of SdxlRuntimeRunner.runWithCandidates between suspensions: the candidate list
 * and its iterator, the current session and candidate, and the index and count counters.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import continuations.Continuation;

public final class ExportContinuation extends Continuation {
   public ValueSupplier supplier;
   public BinaryFunction callback;
   public Iterator iterator;
   public SdxlRuntimeSession session;
   public SdxlRuntimeCandidate candidate;
   public int index;
   public int count;
   public Object result;
   public List candidates;
   public int label;

   public ExportContinuation(coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SdxlRuntimeRunner.runWithCandidates(null, null, null, null, this);
   }
}

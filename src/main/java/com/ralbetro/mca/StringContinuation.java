package com.ralbetro.mca;

/**
 * Carries a result, a label and two strings for CommitStates.fetchRecordIfCommitted. invokeSuspend
 * stores the result, sets the label's top bit and calls that method with null arguments and this
 * object.
 */
public final class StringContinuation extends ud.c_2 {
   public Object result;
   public int label;
   public String first;
   public String second;

   public StringContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CommitStates.fetchRecordIfCommitted(null, null, null, null, this);
   }
}

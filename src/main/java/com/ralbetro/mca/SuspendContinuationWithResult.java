/*
 * Resumption state for a suspended call on an h0_2 owner. It keeps a source id, an import preview
 * and an owner key across suspension, along with flags and the result. Resuming stores the value,
 * sets the top bit of flags and calls the owner's e method again with itself.
 */
package com.ralbetro.mca;

import androidx.media3.common.util.h0_2;
import ud.ContinuationImpl;

public final class SuspendContinuationWithResult extends ContinuationImpl {
   public String sourceId;
   public ContentImportPreview source;
   public OwnerKey lastStage;
   public int flags;
   public Object result;
   public final h0_2 owner;

   public SuspendContinuationWithResult(h0_2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      // The first argument is null because the state needed to continue travels on this
      // continuation instead.
      return this.owner.e(null, this);
   }
}

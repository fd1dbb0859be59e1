/*
 * Keeps the local state and step number that CacheOps.reconcile needs between suspensions, and
 * re-enters that method when resumed.
 */
package com.ralbetro.mca;

// Suspension state of CacheOps.reconcile.
public final class ReconcileAssetsContinuation extends ud.c_2 {
   public ReconcileContext L$0;
   public AssetCache L$1;
   public sd.i_2 L$2;
   public LocalImageWorkerService L$3;
   public cb.g L$4;
   public cb.g L$5;
   public LocalMemoryStore L$6;
   public int label;
   public Object result;

   public ReconcileAssetsContinuation(sd.d_2 completion) {
      super(completion);
   }

   /**
    * Sets the top bit of label while keeping its lower bits. It then calls reconcile with null
    * arguments, so the saved fields must carry everything needed to continue.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CacheOps.reconcile(null, null, null, null, null, this);
   }
}

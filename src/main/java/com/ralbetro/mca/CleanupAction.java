package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.chat4.ProcessRuntimeRoot;
import app.chat4.RuntimeRegistry;
import kotlin.Unit;
import ee.a_2;

/**
 * Cleanup callback whose receiver, held by the a_2 base, has a different type per kind. For kind 0
 * the receiver must be a MainViewModel, and for any other kind a RuntimeRegistry. A mismatch fails
 * at the cast.
 */
public final class CleanupAction extends a_2 implements ValueSupplier {
   public final int kind;

   public CleanupAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }
   
   public final Object get() {
      switch(this.kind) {
      case 0:
         MainViewModel viewModel = (MainViewModel)this.receiver;
         // Hands the active chat session id from the store's current snapshot to the suspend gate.
         viewModel.suspendGate.run(viewModel.store.getSnapshot().activeChatSessionId, null);
         return Unit.INSTANCE;
      default:
    	  RuntimeRegistry registry = (RuntimeRegistry)this.receiver;
    	  
              ProcessRuntimeRoot runtime;
              Object lock = registry.lock;
              // The fields are cleared and the old runtime is closed while holding the registry
              // lock. Another thread taking the same lock then sees either the live runtime or
              // null, never one being closed. Closing twice is avoided because only the thread
              // that read a non-null value closes it.
              synchronized(lock){
                 runtime = registry.runtime;
                 registry.runtime = null;
                 registry.components = null;
                 if(runtime != null) {
                    runtime.close();
                 }
              }

              return Unit.INSTANCE;
      }
   }
}

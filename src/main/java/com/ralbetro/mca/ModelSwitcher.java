/*
 * Forwards a chosen model id to a ReferenceBinding reached through the host object.
 */
package com.ralbetro.mca;

import androidx.media3.common.util.h0_2;
import app.ui.compose.Awaitable;
import runtime.Intrinsics;

public final class ModelSwitcher {
   public final h0_2 host;
   public final Awaitable settings;

   public ModelSwitcher(h0_2 host, Awaitable settings) {
      this.host = host;
      this.settings = settings;
   }

   /**
    * Rejects a null id, then casts the host's field to ReferenceBinding and binds the id; a host
    * holding another type fails with ClassCastException.
    */
   public final void selectModel(String modelId) {
      Intrinsics.checkParam("modelId", modelId);
      ((ReferenceBinding)this.host.p0).bind(modelId);
   }
}

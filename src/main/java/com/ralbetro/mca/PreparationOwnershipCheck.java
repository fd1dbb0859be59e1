/*
 * Deferred, zero-argument check of whether a chat image prompt preparation still owns its slot.
 * The constructor captures the handler, a generation number, a UI snapshot, a backend and a prompt
 * id, and passes reference metadata to the base. Each get call forwards the captured values to
 * DiagnosticsViewModel.preparationStillOwned and boxes the answer. Both kinds forward identically.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;
import internal.LocalFunctionOwner;

public final class PreparationOwnershipCheck extends FunctionReferenceBase implements ValueSupplier {
   public final int kind;
   public final ChatRequestHandler port;
   /**
    * The generation captured at creation is passed back on every call. Later changes elsewhere are
    * judged against this fixed value.
    */
   public final long generation;
   public final MainUiState snapshot;
   public final ChatBackend backend;
   public final String promptId;

   public PreparationOwnershipCheck(ChatRequestHandler port, long generation, MainUiState snapshot, ChatBackend backend, String promptId, int kind) {
      super(0, LocalFunctionOwner.class, "preparationStillOwned", "runChatImagePromptBridge$preparationStillOwned(Lcom/ralbetro/mca/ChatImagePromptBridgePort;JLcom/ralbetro/mca/MainUiState;Lcom/ralbetro/mca/ChatBackend;Ljava/lang/String;)Z", 0);
      this.kind = kind;
      this.port = port;
      this.generation = generation;
      this.snapshot = snapshot;
      this.backend = backend;
      this.promptId = promptId;
   }

   /**
    * The captured values are re-evaluated on each call, so the answer can change between calls
    * while the arguments stay the same.
    */
   public final Object get() {
      switch(this.kind) {
      case 0:
         ChatBackend backend = this.backend;
         String promptId = this.promptId;
         return Boolean.valueOf(DiagnosticsViewModel.preparationStillOwned(this.port, this.generation, this.snapshot, backend, promptId));
      default:
    	 ChatBackend otherBackend = this.backend;
         String otherPromptId = this.promptId;
         return Boolean.valueOf(DiagnosticsViewModel.preparationStillOwned(this.port, this.generation, this.snapshot, otherBackend, otherPromptId));
      }
   }
}

/*
 * Tracks one prompt submission at a time. submit calls a(null) on any previous job, increments
 * generation, switches uiState to SubmittingState, passes true to callback, then launches a
 * ScriptCoroutine on scope and keeps its handle in job. cancel also increments generation,
 * restores IdleState, calls a(null) on the job, clears it and passes false to callback.
 */
package app.chat3;

import app.browser.ScriptCoroutine;
import app.callbacks.BinaryFunction;
import app.ui.compose.CoroutineLauncher;

public final class PromptSubmitController {
   public final StateUpdater callback;
   public dh.x1_2 job;
   public final androidx.compose.runtime.e1_2 uiState;
   public int generation;
   public final dh.a0_2 scope;

   public PromptSubmitController(dh.a0_2 scope, StateUpdater callback) {
      ee.l_2.i("scope", scope);
      this.scope = scope;
      this.callback = callback;
      this.uiState = androidx.compose.runtime.s_2.F(IdleState.INSTANCE);
   }

   public final void setUiState(GenerationMarker v) {
      ((androidx.compose.runtime.s2_2)this.uiState).setValue(v);
   }

   public final void cancel() {
      // Incrementing first means a coroutine launched under the old generation no longer matches
      // this.generation.
      ++this.generation;
      this.setUiState(IdleState.INSTANCE);
      dh.p1_2 current = this.job;
      if (current != null) {
         current.a(null);
      }

      this.job = null;
      this.callback.invoke(false);
   }

   public final void submit(String source, BinaryFunction block) {
      ee.l_2.i("source", source);
      dh.p1_2 current = this.job;
      if (current != null) {
         current.a(null);
      }

      // A newer generation makes results of earlier submissions stale
      int next = this.generation + 1;
      this.generation = next;
      int gen = next;
      this.setUiState(SubmittingState.INSTANCE);
      this.callback.invoke(true);
      ScriptCoroutine coroutine = new ScriptCoroutine(block, source, this, gen, null, 4);
      this.job = CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
   }
}

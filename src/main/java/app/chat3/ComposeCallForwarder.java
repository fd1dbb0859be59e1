/*
 * Captures every argument of one ReasoningSettingsContent.Content call so that invoke can repeat
 * that call with the same values. The two changed masks travel with them: invoke sets bit 0 of
 * changed before passing it through s_2.R, and passes changed1 through R as stored. No field
 * changes after construction.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import de.a_2;
import de.k_2;
import de.n_2;
import java.util.List;

// Re-invokes the composable with the captured arguments when its scope recomposes.
public final class ComposeCallForwarder implements n_2 {
   /**
    * Fields are passed to ReasoningSettingsContent.Content positionally. Several share the types k_2 or a_2, so
    * reordering them still compiles but wires the wrong callback.
    */
   public final boolean firstFlag;
   /**
    * items keeps the same List reference the caller passed in, so any later change the caller
    * makes to that list shows on the next invoke.
    */
   public final List items;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final ReasoningMode reasoningMode;
   public final GenerationParams generationParams;
   public final k_2 firstHandler;
   public final a_2 firstAction;
   public final k_2 secondHandler;
   public final n_2 callback;
   public final k_2 thirdHandler;
   public final a_2 secondAction;
   public final a_2 thirdAction;
   public final int changed;
   public final int changed1;

   public ComposeCallForwarder(boolean firstFlag, List items, boolean secondFlag, boolean thirdFlag, ReasoningMode reasoningMode, GenerationParams generationParams, k_2 firstHandler, a_2 firstAction, k_2 secondHandler, n_2 callback, k_2 thirdHandler, a_2 secondAction, a_2 thirdAction, int changed, int changed1) {
      this.firstFlag = firstFlag;
      this.items = items;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.reasoningMode = reasoningMode;
      this.generationParams = generationParams;
      this.firstHandler = firstHandler;
      this.firstAction = firstAction;
      this.secondHandler = secondHandler;
      this.callback = callback;
      this.thirdHandler = thirdHandler;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Setting bit 0 turns changed = 6 into 7 before R, while a value that is already odd, such
      // as 7, stays 7.
      ReasoningSettingsContent.Content(this.firstFlag, this.items, this.secondFlag, this.thirdFlag, this.reasoningMode, this.generationParams, this.firstHandler, this.firstAction, this.secondHandler, this.callback, this.thirdHandler, this.secondAction, this.thirdAction, (Composer)composer, androidx.compose.runtime.s_2.R(this.changed | 1), androidx.compose.runtime.s_2.R(this.changed1));
      return nd.a0_2.a;
   }
}

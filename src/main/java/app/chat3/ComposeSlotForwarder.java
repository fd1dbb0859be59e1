/*
 * Captures the arguments of one ActiveProbeRequest.Content call, including the ChatUiState and a
 * modifier, so invoke can repeat that call with identical values. invoke sets bit 0 of changed
 * before passing it through s_2.R, passes changed1 through R as stored, and ignores its own
 * changedArg.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import de.a_2;
import de.k_2;
import de.n_2;
import k1.q_2;

// Re-invokes the composable with the captured arguments when its scope recomposes.
public final class ComposeSlotForwarder implements n_2 {
   /**
    * Thirteen fields share type a_2 and three share k_2, so the constructor and the Content call
    * depend on position alone; swapping two of them still compiles but connects the wrong action.
    */
   public final a_2 firstAction;
   public final a_2 secondAction;
   /**
    * uiState is held as given, so every replay renders the state captured at construction, not a
    * newer one.
    */
   public final ChatUiState uiState;
   public final a_2 thirdAction;
   public final a_2 fourthAction;
   public final a_2 fifthAction;
   public final a_2 sixthAction;
   public final a_2 seventhAction;
   public final a_2 eighthAction;
   public final a_2 ninthAction;
   public final a_2 tenthAction;
   public final k_2 firstHandler;
   public final k_2 secondHandler;
   public final k_2 thirdHandler;
   public final a_2 eleventhAction;
   public final a_2 twelfthAction;
   public final a_2 thirteenthAction;
   /**
    * The modifier goes just before the composer, as the last value argument of Content.
    */
   public final q_2 modifier;
   public final int changed;
   public final int changed1;

   public ComposeSlotForwarder(a_2 firstAction, a_2 secondAction, ChatUiState uiState, a_2 thirdAction, a_2 fourthAction, a_2 fifthAction, a_2 sixthAction, a_2 seventhAction, a_2 eighthAction, a_2 ninthAction, a_2 tenthAction, k_2 firstHandler, k_2 secondHandler, k_2 thirdHandler, a_2 eleventhAction, a_2 twelfthAction, a_2 thirteenthAction, q_2 modifier, int changed, int changed1) {
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.uiState = uiState;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.sixthAction = sixthAction;
      this.seventhAction = seventhAction;
      this.eighthAction = eighthAction;
      this.ninthAction = ninthAction;
      this.tenthAction = tenthAction;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.eleventhAction = eleventhAction;
      this.twelfthAction = twelfthAction;
      this.thirteenthAction = thirteenthAction;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // With changed = 0 the call receives R(1), and with changed = 5 it receives R(5), since bit
      // 0 is already set.
      ActiveProbeRequest.Content(this.firstAction, this.secondAction, this.uiState, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.eleventhAction, this.twelfthAction, this.thirteenthAction, this.modifier, (Composer)composer, androidx.compose.runtime.s_2.R(this.changed | 1), androidx.compose.runtime.s_2.R(this.changed1));
      return nd.a0_2.a;
   }
}

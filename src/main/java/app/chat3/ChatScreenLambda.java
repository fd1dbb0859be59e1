/*
 * Wraps one of two composable calls as a two-argument function, with mode choosing which call
 * runs. The constructor that takes a List sets mode 1, and invoke then renders
 * AssistantManagementScreen. The other constructor sets mode 0, and invoke renders
 * ChatOverflowMenu. The shared fields arg3 to arg13 are typed loosely so that both argument shapes
 * fit. Each render method casts those fields back to the types its own constructor stored, so the
 * mode and the stored values must always come from the same constructor.
 */
package app.chat3;

import java.util.List;

public final class ChatScreenLambda implements app.callbacks.BinaryFunction {
   /**
    * 0 renders the overflow menu; any other value renders the management screen.
    */
   public final int mode;
   public final boolean enabled;
   public final de.a_2 arg1;
   public final ChatUiState uiState;
   public final de.a_2 arg2;
   /**
    * This is typed Object because it holds a de.a_2 in mode 0 and a List in mode 1.
    */
   public final Object arg3;
   /**
    * These are typed nd.e_2 so they can hold de.a_2 values in mode 0 and de.p_2, de.n_2 or de.k_2
    * values in mode 1. Readers cast them back.
    */
   public final nd.e_2 arg4;
   public final nd.e_2 arg5;
   public final nd.e_2 arg6;
   public final nd.e_2 arg7;
   public final nd.e_2 arg8;
   public final nd.e_2 arg9;
   public final nd.e_2 arg10;
   public final nd.e_2 arg11;
   public final nd.e_2 arg12;
   public final nd.e_2 arg13;
   /**
    * These three are de.k_2 in both modes and need no cast.
    */
   public final de.k_2 arg14;
   public final de.k_2 arg15;
   public final de.k_2 arg16;

   /**
    * The parameters arrive in AssistantManagementScreen's order, with arg2 eleventh.
    * showManagementScreen passes them back in that same order, so the field names do not follow
    * parameter position.
    */
   public ChatScreenLambda(boolean enabled, de.a_2 arg1, ChatUiState uiState, List arg3, de.k_2 arg14, de.p_2 arg4, de.n_2 arg5, de.k_2 arg15, de.k_2 arg16, de.k_2 arg6, de.a_2 arg2, de.k_2 arg7, de.k_2 arg8, de.n_2 arg9, de.k_2 arg10, de.k_2 arg11, de.n_2 arg12, de.k_2 arg13, int changed) {
      this.mode = 1;
      this.enabled = enabled;
      this.arg1 = arg1;
      this.uiState = uiState;
      this.arg3 = arg3;
      this.arg14 = arg14;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg15 = arg15;
      this.arg16 = arg16;
      this.arg6 = arg6;
      this.arg2 = arg2;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.arg9 = arg9;
      this.arg10 = arg10;
      this.arg11 = arg11;
      this.arg12 = arg12;
      this.arg13 = arg13;
   }

   /**
    * Each de.a_2 lands in the field of the same number, matching the order in which
    * showOverflowMenu passes them.
    */
   public ChatScreenLambda(boolean enabled, de.a_2 arg1, ChatUiState uiState, de.a_2 arg2, de.a_2 arg3, de.a_2 arg4, de.a_2 arg5, de.a_2 arg6, de.a_2 arg7, de.a_2 arg8, de.a_2 arg9, de.a_2 arg10, de.a_2 arg11, de.a_2 arg12, de.a_2 arg13, de.k_2 arg14, de.k_2 arg15, de.k_2 arg16, int changed) {
      this.mode = 0;
      this.enabled = enabled;
      this.arg1 = arg1;
      this.uiState = uiState;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.arg9 = arg9;
      this.arg10 = arg10;
      this.arg11 = arg11;
      this.arg12 = arg12;
      this.arg13 = arg13;
      this.arg14 = arg14;
      this.arg15 = arg15;
      this.arg16 = arg16;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Only mode 0 selects the menu, so any other mode falls through to the management screen.
      switch(this.mode) {
         case 0:
            this.showOverflowMenu((androidx.compose.runtime.m_2)composer);
            return nd.a0_2.a;
         default:
            this.showManagementScreen((androidx.compose.runtime.m_2)composer);
            return nd.a0_2.a;
      }
   }

   public final void showOverflowMenu(androidx.compose.runtime.m_2 composer) {
      int flags = androidx.compose.runtime.s_2.R(1);
      // The de.a_2 casts hold only for an instance built by the mode-0 constructor. Running this
      // on a mode-1 instance would throw ClassCastException at arg3.
      AssistantEditor.ChatOverflowMenu(
         this.enabled,
         this.arg1,
         this.uiState,
         this.arg2,
         (de.a_2)this.arg3,
         (de.a_2)this.arg4,
         (de.a_2)this.arg5,
         (de.a_2)this.arg6,
         (de.a_2)this.arg7,
         (de.a_2)this.arg8,
         (de.a_2)this.arg9,
         (de.a_2)this.arg10,
         (de.a_2)this.arg11,
         (de.a_2)this.arg12,
         (de.a_2)this.arg13,
         this.arg14,
         this.arg15,
         this.arg16,
         composer,
         flags
      );
   }

   public final void showManagementScreen(androidx.compose.runtime.m_2 composer) {
      int flags = androidx.compose.runtime.s_2.R(1);
      // arg3 is cast to List and the other fields to de.p_2, de.n_2 or de.k_2. This matches what
      // the mode-1 constructor stored.
      AssistantEditor.AssistantManagementScreen(
         this.enabled,
         this.arg1,
         this.uiState,
         (List)this.arg3,
         this.arg14,
         (de.p_2)this.arg4,
         (de.n_2)this.arg5,
         this.arg15,
         this.arg16,
         (de.k_2)this.arg6,
         this.arg2,
         (de.k_2)this.arg7,
         (de.k_2)this.arg8,
         (de.n_2)this.arg9,
         (de.k_2)this.arg10,
         (de.k_2)this.arg11,
         (de.n_2)this.arg12,
         (de.k_2)this.arg13,
         composer,
         flags
      );
   }
}

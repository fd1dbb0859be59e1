/*
 * Builds a settings snapshot from twenty held state objects and delivers it to a confirm callback
 * when asked for a value. The constructor takes the callback first and the mode last, with the
 * states in between; get passes the states on to SettingsFields.collectSettings strictly by
 * position, so their order must match that method's parameters. Each call to get builds a fresh
 * snapshot, so it reflects whatever the states hold at that moment, not at construction.
 */
package app.settings2;

import kotlin.Unit;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

public class ConfirmActionHandler implements ValueSupplier {
   /**
    * Selects a branch in get, but both branches do the same work, so any mode value gives the same
    * result.
    */
   public final int mode;
   public final UnaryFunction onConfirm;
   /**
    * state1 to state20 are only forwarded, never read here; their meaning is fixed by their
    * position in the collectSettings call.
    */
   public final androidx.compose.runtime.e1_2 state1;
   public final androidx.compose.runtime.e1_2 state2;
   public final androidx.compose.runtime.e1_2 state3;
   public final androidx.compose.runtime.e1_2 state4;
   public final androidx.compose.runtime.e1_2 state5;
   public final androidx.compose.runtime.e1_2 state6;
   public final androidx.compose.runtime.e1_2 state7;
   public final androidx.compose.runtime.e1_2 state8;
   public final androidx.compose.runtime.e1_2 state9;
   public final androidx.compose.runtime.e1_2 state10;
   public final androidx.compose.runtime.e1_2 state11;
   public final androidx.compose.runtime.e1_2 state12;
   public final androidx.compose.runtime.e1_2 state13;
   public final androidx.compose.runtime.e1_2 state14;
   public final androidx.compose.runtime.e1_2 state15;
   public final androidx.compose.runtime.e1_2 state16;
   public final androidx.compose.runtime.e1_2 state17;
   public final androidx.compose.runtime.e1_2 state18;
   public final androidx.compose.runtime.e1_2 state19;
   public final androidx.compose.runtime.e1_2 state20;

   public ConfirmActionHandler(UnaryFunction $onConfirm, androidx.compose.runtime.e1_2 $state1, androidx.compose.runtime.e1_2 $state2, androidx.compose.runtime.e1_2 $state3, androidx.compose.runtime.e1_2 $state4, androidx.compose.runtime.e1_2 $state5, androidx.compose.runtime.e1_2 $state6, androidx.compose.runtime.e1_2 $state7, androidx.compose.runtime.e1_2 $state8, androidx.compose.runtime.e1_2 $state9, androidx.compose.runtime.e1_2 $state10, androidx.compose.runtime.e1_2 $state11, androidx.compose.runtime.e1_2 $state12, androidx.compose.runtime.e1_2 $state13, androidx.compose.runtime.e1_2 $state14, androidx.compose.runtime.e1_2 $state15, androidx.compose.runtime.e1_2 $state16, androidx.compose.runtime.e1_2 $state17, androidx.compose.runtime.e1_2 $state18, androidx.compose.runtime.e1_2 $state19, androidx.compose.runtime.e1_2 $state20, int mode) {
      this.mode = mode;
      this.onConfirm = $onConfirm;
      this.state1 = $state1;
      this.state2 = $state2;
      this.state3 = $state3;
      this.state4 = $state4;
      this.state5 = $state5;
      this.state6 = $state6;
      this.state7 = $state7;
      this.state8 = $state8;
      this.state9 = $state9;
      this.state10 = $state10;
      this.state11 = $state11;
      this.state12 = $state12;
      this.state13 = $state13;
      this.state14 = $state14;
      this.state15 = $state15;
      this.state16 = $state16;
      this.state17 = $state17;
      this.state18 = $state18;
      this.state19 = $state19;
      this.state20 = $state20;
   }

   @Override
   public Object get() {
      // Case 0 and the default branch are identical: mode 0 and mode 7 both collect the snapshot
      // and hand it to onConfirm exactly once.
      switch (this.mode) {
         case 0: {
            SettingsSnapshot snapshot = SettingsFields.collectSettings(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20);
            this.onConfirm.apply(snapshot);
            break;
         }
         default: {
            SettingsSnapshot snapshot = SettingsFields.collectSettings(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20);
            this.onConfirm.apply(snapshot);
            break;
         }
      }

      // Returns Unit rather than the snapshot, so callers get the result only through onConfirm;
      // if collectSettings or onConfirm throws, the exception passes straight out of get.
      return Unit.INSTANCE;
   }
}

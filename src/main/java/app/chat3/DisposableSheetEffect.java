/*
 * Serves as the body of a DisposableEffect for one of the two transitions of a SheetStateHolder:
 * openState in mode 0 and closedState otherwise. Each path sets the transition's X state to true,
 * moves it from Opening to Open if it is still opening, and returns a TokenSourceF tagged with the
 * same mode number.
 */
package app.chat3;

public final class DisposableSheetEffect implements app.callbacks.UnaryFunction {
   public final int mode;
   public final SheetStateHolder sheetState;

   public DisposableSheetEffect(SheetStateHolder sheetState, int mode) {
      this.mode = mode;
      this.sheetState = sheetState;
   }

   @Override
   public Object c(Object scope) {
      // Any mode other than 0 works on closedState.
      switch(this.mode) {
         case 0:
            return this.activateOpenState((androidx.compose.runtime.d0_2)scope);
         default:
            return this.activateClosedState((androidx.compose.runtime.d0_2)scope);
      }
   }

   public final TokenSourceF activateOpenState(androidx.compose.runtime.d0_2 scope) {
      ee.l_2.i("$this$DisposableEffect", scope);
      SheetStateHolder holder = this.sheetState;
      mc.c0_2 transition = holder.openState;
      ((androidx.compose.runtime.s2_2)(androidx.compose.runtime.e1_2)transition.X).setValue(true);
      // An opening sheet is settled as open
      if (transition.y() == SheetValue.Opening) {
         SheetValue open = SheetValue.Open;
         ((androidx.compose.runtime.s2_2)(androidx.compose.runtime.e1_2)transition.s_3).setValue(open);
      }

      // The tag 0 matches openState here; activateClosedState passes 1 instead.
      return new TokenSourceF(holder, 0);
   }

   public final TokenSourceF activateClosedState(androidx.compose.runtime.d0_2 scope) {
      ee.l_2.i("$this$DisposableEffect", scope);
      SheetStateHolder holder = this.sheetState;
      mc.c0_2 transition = holder.closedState;
      ((androidx.compose.runtime.s2_2)(androidx.compose.runtime.e1_2)transition.X).setValue(true);
      // The closed transition uses the same rule: a transition still Opening is settled to Open,
      // not to a closed value.
      if (transition.y() == SheetValue.Opening) {
         SheetValue open = SheetValue.Open;
         ((androidx.compose.runtime.s2_2)(androidx.compose.runtime.e1_2)transition.s_3).setValue(open);
      }

      return new TokenSourceF(holder, 1);
   }
}

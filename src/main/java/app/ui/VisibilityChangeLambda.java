package app.ui;

import androidx.compose.runtime.s2_2;

/**
 * Reacts only when the event's focus differs from the source's current focus. Repeated events of
 * the same kind do nothing.
 */
public final class VisibilityChangeLambda implements app.callbacks.UnaryFunction {
   public final boolean allowAutoShow;
   public final ByteSource source;
   public final z.c_2 sheetState;
   public final z2.w_2 sheetSpec;
   public final z2.j_2 animationSpec;
   public final z2.o_2 popupState;
   public final z2.v_2 scrollState;
   public final dh.a0_2 scope;
   public final boolean suppressed;
   public final n0.o1_2 onClosed;

   /**
    * Parameter order differs from the field order.
    */
   public VisibilityChangeLambda(ByteSource source, boolean allowAutoShow, boolean suppressed, z2.w_2 sheetSpec, z2.v_2 scrollState, z2.j_2 animationSpec, z2.o_2 popupState, n0.o1_2 onClosed, dh.a0_2 scope, z.c_2 sheetState) {
      this.source = source;
      this.allowAutoShow = allowAutoShow;
      this.suppressed = suppressed;
      this.sheetSpec = sheetSpec;
      this.scrollState = scrollState;
      this.animationSpec = animationSpec;
      this.popupState = popupState;
      this.onClosed = onClosed;
      this.scope = scope;
      this.sheetState = sheetState;
   }

   @Override
   public final Object c(Object value) {
      p1.y_2 event = (p1.y_2)value;
      ByteSource source = this.source;
      boolean hadFocus = source.hasFocus();
      p1.z_2 focusEvent = (p1.z_2)event;
      if (hadFocus != focusEvent.b()) {
         boolean focused = focusEvent.b();
         androidx.compose.runtime.e1_2 focusHolder = source.focusState;
         Boolean focusedValue = focused;
         ((s2_2)focusHolder).setValue(focusedValue);
         // Focus is read again after the update, so the decision below uses the new value.
         boolean nowFocused = source.hasFocus();
         z2.v_2 scrollState = this.scrollState;
         z2.o_2 popupState = this.popupState;
         // Gaining focus still stops input unless auto-show is allowed and nothing suppresses it.
         if (nowFocused && this.allowAutoShow && !this.suppressed) {
            Rect2.startInput(this.sheetSpec, source, scrollState, this.animationSpec, popupState);
         } else {
            Rect2.stopInput(source);
         }

         if (focusEvent.b()) {
            WriteResult result = source.getWriteResult();
            if (result != null) {
               // Launched only on gaining focus, and only when a write result exists.
               aa.m1_2 job = new aa.m1_2(this.sheetState, scrollState, source, result, popupState, null, 7);
               dh.c0_2.l(this.scope, null, null, job, 3);
            }
         }

         if (!focusEvent.b()) {
            // onClosed is called with null on every loss of focus.
            this.onClosed.i(null);
         }
      }

      return nd.a0_2.a;
   }
}

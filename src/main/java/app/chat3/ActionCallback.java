/*
 * Packs three unrelated callbacks into one ValueSupplier. The constructor that is used fixes mode,
 * and invoke() then reads the shared fields target, state, extra, enabled and onAction as a
 * different type for each mode. Mode 0 gives haptic feedback and then either toggles a sheet or
 * hands text to onAction through holder. Mode 1 clears a pending value and then either reports a
 * fixed message and calls onDone or flips a Boolean toggle. Mode 2 builds an AnimationAction. The
 * casts in invoke() hold only when the fields were set by the constructor for the same mode.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.agent3.DeferredStringSink;
import app.animation.AnimationAction;
import app.dsh.AnimationSpec;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.HapticFeedbackHelper;
import kotlin.Unit;
import agent.lease.McaAgentSupport;

public final class ActionCallback implements ValueSupplier {
   public final UnaryFunction onAction;
   public final Object extra;
   public final boolean enabled;
   // Selects which action invoke() runs.
   public final int mode;
   public final Object target;
   public final Object state;

   public ActionCallback(HapticFeedbackHelper haptics, boolean enabled, SheetStateHolder holder, UnaryFunction onAction, String text) {
      this.mode = 0;
      this.target = haptics;
      this.enabled = enabled;
      this.state = holder;
      this.onAction = onAction;
      this.extra = text;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            HapticFeedbackHelper haptics = (HapticFeedbackHelper)this.target;
            SheetStateHolder holder = (SheetStateHolder)this.state;
            String text = (String)this.extra;
            // The tick haptic fires first in mode 0, whatever enabled is.
            haptics.performTickHaptic();
            if (this.enabled) {
               McaAgentSupport closedState = holder.closedState;
               // When enabled, nothing happens unless openState reports opening or open. In that
               // case closedState gets refreshClosedState if it is itself opening or open, and
               // refreshOpenState otherwise.
               if (holder.openState.isOpeningOrOpen()) {
                  if (closedState.isOpeningOrOpen()) {
                     closedState.refreshClosedState();
                  } else {
                     closedState.refreshOpenState();
                  }
               }
            } else {
               // When disabled, onAction and text are wrapped in a DeferredStringSink with the
               // fixed argument 2 and passed to holder.runAction.
               holder.runAction(new DeferredStringSink(this.onAction, text, 2));
            }

            return Unit.INSTANCE;
         case 1:
            ValueSupplier onDone = (ValueSupplier)this.target;
            MutableState pendingState = (MutableState)this.state;
            MutableState toggleState = (MutableState)this.extra;
            // The pending value is cleared before either branch, so it is null afterwards in both.
            pendingState.setValue(null);
            if (this.enabled) {
               // The toggle is forced to FALSE before the fixed message goes to onAction, and
               // onDone runs last.
               toggleState.setValue(Boolean.FALSE);
               this.onAction.invoke("\u4e91\u7aef\u601d\u8003\u7531\u6a21\u578b\u670d\u52a1\u5546\u63a7\u5236\uff0cMCA \u5df2\u9ed8\u8ba4\u542f\u7528\uff0c\u6682\u4e0d\u652f\u6301\u5207\u6362\u3002");
               onDone.invoke();
            } else {
               // Flips the stored Boolean. It must hold a non-null Boolean, or the unboxing
               // throws.
               toggleState.setValue(!((Boolean)toggleState.getValue()).booleanValue());
            }

            return Unit.INSTANCE;
         default:
            ValueSupplier first = (ValueSupplier)this.target;
            ValueSupplier second = (ValueSupplier)this.state;
            AnimationSpec spec = (AnimationSpec)this.extra;
            // This mode returns a new AnimationAction rather than Unit.INSTANCE.
            return new AnimationAction(this.enabled, first, second, spec, this.onAction);
      }
   }

   public ActionCallback(boolean enabled, ValueSupplier first, ValueSupplier second, AnimationSpec spec, UnaryFunction onAction) {
      this.mode = 2;
      this.enabled = enabled;
      this.target = first;
      this.state = second;
      this.extra = spec;
      this.onAction = onAction;
   }

   public ActionCallback(boolean enabled, UnaryFunction onAction, ValueSupplier onDone, MutableState pendingState, MutableState toggleState) {
      this.mode = 1;
      this.enabled = enabled;
      this.onAction = onAction;
      this.target = onDone;
      this.state = pendingState;
      this.extra = toggleState;
   }
}

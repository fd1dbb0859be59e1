/*
 * Plays a haptic effect and then runs one of two callbacks each time b() is invoked. When
 * hapticFeedback is true it sends a CONFIRM or LONG_PRESS constant straight to the helper's view
 * and runs onTap. Otherwise it reads pressedState and, if needed, hoveredState, plays the helper's
 * confirm haptic when StringUtils.J0(text) is false or its tick haptic when it is true, and runs
 * onDone. Every path returns kotlin.Unit.INSTANCE.
 */
package app.chat3;

import android.os.Build;
import android.view.HapticFeedbackConstants;

import androidx.compose.runtime.e1_2;

import app.callbacks.ValueSupplier;
import app.feedback.ui.HapticFeedbackHelper;
import textutils.StringUtils;

public class ClickHandler implements ValueSupplier {
   /**
    * Chooses the branch in b(): true means view haptic then onTap, false means helper haptic then
    * onDone.
    */
   public final boolean hapticFeedback;
   public final HapticFeedbackHelper view;
   public final ValueSupplier onTap;
   public final String text;
   public final ValueSupplier onDone;
   public final e1_2 pressedState;
   public final e1_2 hoveredState;

   public ClickHandler(boolean hapticFeedback, HapticFeedbackHelper view, ValueSupplier onTap, String text, ValueSupplier onDone, e1_2 pressedState, e1_2 hoveredState) {
      this.hapticFeedback = hapticFeedback;
      this.view = view;
      this.onTap = onTap;
      this.text = text;
      this.onDone = onDone;
      this.pressedState = pressedState;
      this.hoveredState = hoveredState;
   }

   @Override
   public final Object b() {
      if (this.hapticFeedback) {
         HapticFeedbackHelper helper = this.view;
         // CONFIRM on API 30 and later, LONG_PRESS before.
         int feedbackConstant;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            feedbackConstant = HapticFeedbackConstants.CONFIRM;
         } else {
            feedbackConstant = HapticFeedbackConstants.LONG_PRESS;
         }

         // Goes through the helper's view field rather than the helper's own confirm and tick
         // methods used below.
         helper.view.performHapticFeedback(feedbackConstant);
         this.onTap.b();
      } else if (((Boolean)this.pressedState.getValue()).booleanValue() || ((Boolean)this.hoveredState.getValue()).booleanValue()) {
         String currentText = this.text;
         HapticFeedbackHelper helper = this.view;
         if (!StringUtils.J0(currentText)) {
            helper.performConfirmHaptic();
         } else {
            helper.performTickHaptic();
         }

         this.onDone.b();
      } else {
         String currentText = this.text;
         HapticFeedbackHelper helper = this.view;
         if (!StringUtils.J0(currentText)) {
            helper.performConfirmHaptic();
         } else {
            helper.performTickHaptic();
         }

         this.onDone.b();
      }

      return kotlin.Unit.INSTANCE;
   }
}

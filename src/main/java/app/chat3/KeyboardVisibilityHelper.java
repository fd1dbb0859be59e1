/*
 * Tracks whether the soft keyboard covers one view and hides it on request.
 * updateKeyboardVisibility judges visibility from the view's insets or, as a fallback, from how
 * much of the view's bottom lies outside the visible frame, and stores the result in
 * keyboardState. hideKeyboard refreshes that judgement, acts at most once per time the keyboard
 * appears, and asks both a window insets controller and InputMethodManager to hide it.
 */
package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class KeyboardVisibilityHelper {
   /**
    * As used here, a holds the last computed visibility, b is set once a hide has been issued and
    * cleared when the keyboard newly appears, and c is an extra trigger that hideKeyboard clears
    * on every call.
    */
   public final androidx.media3.exoplayer.audio.h_2 keyboardState;
   public final View view;

   public KeyboardVisibilityHelper(View view) {
      this.view = view;
      this.keyboardState = new androidx.media3.exoplayer.audio.h_2();
   }

   public final boolean hideKeyboard() {
      this.updateKeyboardVisibility();
      androidx.media3.exoplayer.audio.h_2 state = this.keyboardState;
      boolean shouldHide;
      // A hide runs when none has been issued yet and either the keyboard was seen or c is set. If
      // b is already true, the call returns false even while the keyboard is visible.
      if (!state.b && (state.a || state.c)) {
         shouldHide = true;
      } else {
         shouldHide = false;
      }

      // c is cleared whether or not a hide follows, so it triggers at most one call.
      state.c = false;
      if (!shouldHide) {
         return false;
      } else {
         state.b = true;
         Field viewCompatField = v3.c0_2.a;
         InputMethodManager manager = null;
         v3.l1_2 controller;
         // Below API level R, the controller is built from the hosting Activity's window. If the
         // context chain ends without an Activity, or the window is null, controller stays null
         // and only InputMethodManager is used.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            View root = this.view;
            Context context = root.getContext();

            // Walk the context wrappers up to the hosting activity
            while(true) {
               if (context instanceof ContextWrapper) {
                  if (!(context instanceof Activity)) {
                     context = ((ContextWrapper)context).getBaseContext();
                     continue;
                  }

                  Window window = ((Activity)context).getWindow();
                  if (window != null) {
                     controller = new v3.l1_2(window, root);
                     break;
                  }
               }

               controller = null;
               break;
            }
         } else {
            controller = v3.a0_2.c(this.view);
         }

         // When a controller exists, its q() is called before the InputMethodManager request.
         if (controller != null) {
            controller.a.q();
         }

         View target = this.view;
         // The window token comes from the focused descendant, falling back to the view itself
         // when nothing inside it has focus.
         View focused = target.findFocus();
         if (focused == null) {
            focused = target;
         }

         Context context = target.getContext();
         Object service = context.getSystemService("input_method");
         if (service instanceof InputMethodManager) {
            manager = (InputMethodManager)service;
         }

         if (manager != null) {
            // Hiding is skipped when the service is not an InputMethodManager.
            manager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         }

         // true means a hide was attempted, even if neither the controller nor the manager was
         // available.
         return true;
      }
   }

   public final void updateKeyboardVisibility() {
      Field viewCompatField = v3.c0_2.a;
      v3.g1_2 insets = v3.x_2.a(this.view);
      boolean notMeasured = false;
      boolean belowThreshold = false;
      boolean keyboardVisible;
      // Insets that report type 8 decide the result at once. Null insets, or insets without that
      // type, fall back to measuring.
      if (insets != null && insets.a.u(8)) {
         keyboardVisible = true;
      } else {
         keyboardVisible = belowThreshold;
         // A detached view, or one with zero height, is treated as having no keyboard.
         if (this.view.isAttachedToWindow()) {
            if (this.view.getHeight() > 0) {
               Rect frame = new Rect();
               this.view.getWindowVisibleDisplayFrame(frame);
               float density = this.view.getResources().getDisplayMetrics().density;
               // Density is floored at 1, so the threshold is never below 160 pixels.
               if (density < 1.0F) {
                  density = 1.0F;
               }

               // Treat the keyboard as shown when more than 160dp at the bottom is covered
               int[] location = new int[2];
               this.view.getLocationOnScreen(location);
               // Covered is the view's bottom on screen minus the visible frame's bottom. With
               // density 2.75, the threshold is 440; a view at y=0 with height 2000 and a frame
               // bottom of 1100 gives 900, which counts as visible.
               float covered = (float)(location[1] + this.view.getHeight()) - frame.bottom;
               float threshold = density * 160.0F;
               keyboardVisible = belowThreshold;
               if (covered > (float)((int)threshold)) {
                  keyboardVisible = true;
               }
            } else {
               keyboardVisible = notMeasured;
            }
         }
      }

      androidx.media3.exoplayer.audio.h_2 state = this.keyboardState;
      // b is reset only when the keyboard goes from hidden to visible, which re-enables
      // hideKeyboard for the new appearance.
      if (keyboardVisible && !state.a) {
         state.b = false;
      }

      state.a = keyboardVisible;
   }
}

package app.ui.node;

import android.view.autofill.AutofillValue;

import autofill.AutofillData;

import kotlin.Unit;

import app.callbacks.UnaryFunction;

import semantics.ArtifactCommitRow2;
import r2.SemanticsScope;

/**
 * Writes an incoming autofill toggle value back into the semantics scope as the content value.
 */
final class AutofillToggleMapper implements UnaryFunction {
   private final SemanticsScope $this_mapLegacyAutofillState;

   // variant 0 serves the checkbox node, 1 the tri-state node; both map alike
   public AutofillToggleMapper(SemanticsScope scope, int variant) {
      this.$this_mapLegacyAutofillState = scope;
   }

   @Override
   public final Object invoke(Object autofillValue) {
      Boolean toggled = ((AutofillData) autofillValue).toggleValue();
      // Values that are not toggles, where toggleValue is null, leave the scope unchanged.
      if (toggled != null) {
         boolean isToggled = toggled;
         SemanticsScope scope = this.$this_mapLegacyAutofillState;
         scope.set(ArtifactCommitRow2.contentValue, new AutofillData(AutofillValue.forToggle(isToggled)));
      }

      return Unit.INSTANCE;
   }
}

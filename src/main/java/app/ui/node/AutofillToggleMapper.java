package app.ui.node;

import android.view.autofill.AutofillValue;

import autofill.AutofillData;

import kotlin.Unit;

import app.callbacks.UnaryFunction;

import semantics.ArtifactCommitRow2;
import r2.SemanticsScope;

/**
 * Writes an incoming autofill toggle value back into the semantics scope as the content value, and
 * hands it to the checkbox's onCheckedChange.
 */
final class AutofillToggleMapper implements UnaryFunction {
   private final SemanticsScope $this_mapLegacyAutofillState;
   private final CheckboxSemanticsNode checkbox;

   // checkbox is null for the tri-state node, whose onClick takes no value
   public AutofillToggleMapper(SemanticsScope scope, CheckboxSemanticsNode checkbox) {
      this.$this_mapLegacyAutofillState = scope;
      this.checkbox = checkbox;
   }

   @Override
   public final Object invoke(Object autofillValue) {
      Boolean toggled = ((AutofillData) autofillValue).toggleValue();
      // Values that are not toggles, where toggleValue is null, leave the scope unchanged.
      if (toggled != null) {
         boolean isToggled = toggled;
         SemanticsScope scope = this.$this_mapLegacyAutofillState;
         scope.set(ArtifactCommitRow2.contentValue, new AutofillData(AutofillValue.forToggle(isToggled)));
         if (this.checkbox != null) {
            this.checkbox.onCheckedChange.invoke(isToggled);
         }
      }

      return Unit.INSTANCE;
   }
}

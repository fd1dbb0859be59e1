package app.ui.node;

import android.view.autofill.AutofillValue;

import kotlin.reflect.KProperty;

import app.dispatch2.Rect2;

import autofill.AutofillData;
import autofill.AutofillTypes;

import app.callbacks.UnaryFunction;

import interaction.CommitRejected;

import semantics.ArtifactCommitRow2;
import semantics.CacheState;
import semantics.Role;
import semantics.SemanticsHelper;
import r2.SemanticsScope;

import state.ExecutableManifest;

public final class CheckboxSemanticsNode extends Rect2 {
   public boolean checked;
   public UnaryFunction onCheckedChange;
   public final TaskDispatcher toggleAction;

   public CheckboxSemanticsNode(boolean checked, u.k_2 interactionSource, boolean localIndication, boolean enabled, Role role, UnaryFunction onCheckedChange) {
      // The click callback captures the constructor's checked value, while toggleAction reads the
      // node's fields when it runs.
      super(interactionSource, null, localIndication, enabled, null, role, new ToggleCallback(0, onCheckedChange, checked));
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.toggleAction = new TaskDispatcher(this, 0);
   }

   @Override
   public final void applySemantics(SemanticsScope scope) {
      // Checked maps only to On or Off, never Indeterminate. Autofill sees the same checked value
      // as a toggle.
      SemanticsHelper.setToggleableState(scope, this.checked ? ExecutableManifest.On : ExecutableManifest.Off);
      CacheState typeKey = ArtifactCommitRow2.contentType;
      KProperty[] properties = SemanticsHelper.properties;
      KProperty typeProperty = properties[9];
      scope.set(typeKey, AutofillTypes.toggle);
      boolean isChecked = this.checked;
      AutofillData data = new AutofillData(AutofillValue.forToggle(isChecked));
      CacheState valueKey = ArtifactCommitRow2.contentValue;
      KProperty valueProperty = properties[10];
      scope.set(valueKey, data);
      // Incoming autofill values are written back as the node's content value and handed to
      // onCheckedChange.
      SemanticsHelper.setAutofillHandler(scope, new AutofillToggleMapper(scope, this));
   }
}

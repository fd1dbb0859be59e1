package app.ui.node;

import android.view.autofill.AutofillValue;

import kotlin.reflect.KProperty;

import app.dispatch2.ManifestErrorDetail;
import app.dispatch2.Rect2;

import autofill.AutofillData;
import autofill.AutofillTypes;

import app.callbacks.ValueSupplier;

import interaction.CommitRejected;

import semantics.ArtifactCommitRow2;
import semantics.CacheState;
import semantics.Role;
import semantics.SemanticsHelper;
import r2.SemanticsScope;

import state.ExecutableManifest;

/**
 * Tri-state node whose semantics come directly from the state field.
 */
public final class TriStateSemanticsNode extends Rect2 {
   public ExecutableManifest state;

   @Override
   public final void applySemantics(SemanticsScope scope) {
      // The state is reported as is, so Indeterminate remains visible to accessibility.
      SemanticsHelper.setToggleableState(scope, this.state);
      CacheState typeKey = ArtifactCommitRow2.contentType;
      KProperty[] properties = SemanticsHelper.properties;
      KProperty typeProperty = properties[9];
      scope.set(typeKey, AutofillTypes.toggle);
      boolean toggled = this.state != ExecutableManifest.Indeterminate && this.state != ExecutableManifest.Off;
      AutofillData data = new AutofillData(AutofillValue.forToggle(toggled));
      CacheState valueKey = ArtifactCommitRow2.contentValue;
      KProperty valueProperty = properties[10];
      scope.set(valueKey, data);
      // Autofill values are written back as content value, not applied to state.
      SemanticsHelper.setAutofillHandler(scope, new AutofillToggleMapper(scope, null));
   }

   public TriStateSemanticsNode(u.k_2 interactionSource, q.a1_2 style, boolean localIndication, boolean enabled, String label, Role role, ValueSupplier onClick) {
      super(interactionSource, style, localIndication, enabled, label, role, onClick);
   }
}

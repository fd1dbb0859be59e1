package app.ui.node;

import app.dispatch2.ManifestErrorDetail;
import app.dispatch2.Rect2;

import app.callbacks.ValueSupplier;

import interaction.CommitRejected;

import semantics.Role;
import semantics.SemanticsHelper;
import r2.SemanticsScope;

/**
 * Clickable node that reports a selected flag to semantics instead of a toggle state.
 */
public final class ToggleSemanticsModifier extends Rect2 {
   public boolean selected;

   @Override
   public final void applySemantics(SemanticsScope scope) {
      SemanticsHelper.setSelected(scope, this.selected);
   }

   /**
    * Everything except the selected flag is handled by the Rect2 constructor.
    */
   public ToggleSemanticsModifier(u.k_2 interactionSource, q.a1_2 style, boolean localIndication, boolean enabled, String label, Role role, ValueSupplier onClick) {
      super(interactionSource, style, localIndication, enabled, label, role, onClick);
   }
}

package app.ui.node;

import app.animation.ThemeIndication;
import app.dispatch2.ManifestErrorDetail;
import app.dispatch2.ToggleableKt;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import interaction.CommitRejected;

import modifier.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;

import semantics.Role;

import state.ExecutableManifest;

public abstract class ToggleModifiers {
   /**
    * A non-null style is passed into the node itself. A null style yields a node without
    * indication.
    */
   public static final Modifier toggleable(Modifier modifier, boolean checked, CommitRejected interactionSource, ManifestErrorDetail style, boolean enabled, Role role, ValueSupplier onClick) {
      Modifier element;
      if (style != null) {
         element = new ToggleNodeElement(checked, interactionSource, style, false, enabled, role, onClick);
      } else if (style == null) {
         element = new ToggleNodeElement(checked, interactionSource, null, false, enabled, role, onClick);
      } else {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         element = interactionSource != null
               ? ToggleableKt.indication(companion, interactionSource, style).then(new ToggleNodeElement(checked, interactionSource, null, false, enabled, role, onClick))
               : LayoutBuilder.composed(companion, new ToggleStyleFactory(style, checked, enabled, role, onClick));
      }

      return modifier.then(element);
   }

   /**
    * Defaults: no interaction source, no style, local indication on, and always enabled. Only
    * checked, role and onClick vary.
    */
   public static Modifier toggleableDefault(Modifier modifier, boolean checked, Role role, ValueSupplier onClick) {
      return modifier.then(new ToggleNodeElement(checked, null, null, true, true, role, onClick));
   }

   /** selectable(selected, role, onClick) as the workflow run screen's definition rows call it, on any modifier name. */
   public static androidx.compose.ui.Modifier toggleableSimple(k1.q_2 modifier, boolean selected, Role role, ValueSupplier onClick) {
      return modifier.e(new ToggleNodeElement(selected, null, null, true, true, role, onClick));
   }

   /**
    * onValueChange is a one-argument callback, unlike the no-argument onClick of toggleable.
    */
   public static final Modifier valueToggleable(Modifier modifier, boolean checked, CommitRejected interactionSource, boolean enabled, Role role, UnaryFunction onValueChange) {
      return modifier.then(new ValueToggleNodeElement(checked, interactionSource, false, enabled, role, onValueChange));
   }

   /**
    * For example, mask 2 with enabled false still builds an enabled node, while mask 0 keeps
    * false. Other mask bits are ignored.
    */
   public static Modifier valueToggleableDefault(Modifier modifier, boolean checked, boolean enabled, Role role, UnaryFunction onValueChange, int mask) {
      // bit 1 of the mask means "enabled" was not given and defaults to true
      boolean isEnabled = (mask & 2) != 0 ? true : enabled;
      return modifier.then(new ValueToggleNodeElement(checked, null, true, isEnabled, role, onValueChange));
   }

   /**
    * Returns a standalone element, not one chained onto a receiver. A null indication gives a node
    * without indication.
    */
   public static final Modifier triStateToggleable(ExecutableManifest state, ThemeIndication indication, boolean enabled, Role role, ValueSupplier onClick) {
      if (indication != null) {
         return new SwitchNodeElement(state, null, indication, enabled, role, onClick);
      }
      if (indication == null) {
         return new SwitchNodeElement(state, null, null, enabled, role, onClick);
      }
      ToggleStateFactory factory = new ToggleStateFactory(indication, state, enabled, role, onClick);
      return LayoutBuilder.composed(ModifierCompanion.INSTANCE, factory);
   }
}

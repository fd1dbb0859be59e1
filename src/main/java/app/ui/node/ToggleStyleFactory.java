package app.ui.node;

import androidx.compose.runtime.ComposerImpl;

import app.dispatch2.ManifestErrorDetail;
import app.dispatch2.ToggleableKt;

import app.chat3.ComposeUtilsKt;

import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;

import interaction.CommitRejected;

import ui.Modifier;
import ui.ModifierCompanion;

import semantics.Role;

/**
 * Composed-modifier factory for a toggle that has an indication style but no caller-supplied
 * interaction source, so it provides its own.
 */
public final class ToggleStyleFactory implements TernaryFunction {
   public final ManifestErrorDetail $style;
   public final boolean $checked;
   public final boolean $enabled;
   public final Role $role;
   public final ValueSupplier $onCheckedChange;

   public ToggleStyleFactory(ManifestErrorDetail style, boolean checked, boolean enabled, Role role, ValueSupplier onCheckedChange) {
      this.$style = style;
      this.$checked = checked;
      this.$enabled = enabled;
      this.$role = role;
      this.$onCheckedChange = onCheckedChange;
   }

   @Override
   public final Object apply(Object receiver, Object composer, Object changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.d0(-1525724089);
      Object remembered = composerImpl.R();
      // Reuse the remembered interaction source, creating one on first composition
      CommitRejected interactionSource = (CommitRejected) (remembered == androidx.compose.runtime.l_2.a
            ? ComposeUtilsKt.createInteractionSource(composerImpl) : remembered);
      Modifier indicated = ToggleableKt.indication(ModifierCompanion.INSTANCE, interactionSource, this.$style);
      Role role = this.$role;
      ValueSupplier onCheckedChange = this.$onCheckedChange;
      boolean checked = this.$checked;
      boolean enabled = this.$enabled;
      // The indication and the node share the same interactionSource instance.
      Modifier result = indicated.then(new ToggleNodeElement(checked, interactionSource, null, false, enabled, role, onCheckedChange));
      composerImpl.q(false);
      return result;
   }
}

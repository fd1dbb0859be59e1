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

import state.ExecutableManifest;

/**
 * Tri-state counterpart of ToggleStyleFactory that builds a SwitchNodeElement around a remembered
 * interaction source.
 */
public final class ToggleStateFactory implements TernaryFunction {
   public final ManifestErrorDetail $style;
   public final ExecutableManifest $state;
   public final boolean $enabled;
   public final Role $role;
   public final ValueSupplier $onClick;

   public ToggleStateFactory(ManifestErrorDetail style, ExecutableManifest state, boolean enabled, Role role, ValueSupplier onClick) {
      this.$style = style;
      this.$state = state;
      this.$enabled = enabled;
      this.$role = role;
      this.$onClick = onClick;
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
      ValueSupplier onClick = this.$onClick;
      ExecutableManifest state = this.$state;
      boolean enabled = this.$enabled;
      // The indication and the node share the same interactionSource instance, and state is passed
      // through unchanged.
      Modifier result = indicated.then(new SwitchNodeElement(state, interactionSource, null, enabled, role, onClick));
      composerImpl.q(false);
      return result;
   }
}

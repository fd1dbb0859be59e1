/*
 * Captures every argument of one AssistantSettingsScreen call so that the call can be repeated
 * later through the two-argument invoke. The constructor only copies its arguments into final
 * fields. invoke takes a Composer as its first argument and derives two int arguments from the
 * literal 1 and the stored changedFlags. It then passes all stored values to the screen in the
 * order they were given.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.GenerationParams;
import java.util.List;
import ui.Modifier2;

// Recomposes the settings screen with the arguments captured at creation.
public final class ChatImageContent2 implements BinaryFunction {
   public final List entries;
   /**
    * Declared as Object although the constructor takes a List. invoke casts it back to List, which
    * succeeds because only a List can be stored here.
    */
   public final Object selection;
   public final List models;
   public final List assets;
   public final String title;
   public final String subtitle;
   public final boolean loading;
   public final String primaryText;
   public final String secondaryText;
   public final boolean expanded;
   public final GenerationParams params;
   public final List options;
   public final UnaryFunction onSelect;
   public final QuaternaryFunction onConfigure;
   public final BinaryFunction onUpdate;
   public final UnaryFunction onToggle;
   public final UnaryFunction onDelete;
   public final UnaryFunction onRename;
   public final ValueSupplier onDismiss;
   public final UnaryFunction onOpen;
   public final UnaryFunction onShare;
   public final BinaryFunction onMove;
   public final UnaryFunction onFavorite;
   public final UnaryFunction onRetry;
   public final BinaryFunction onReorder;
   public final UnaryFunction onExport;
   public final ValueSupplier onAdd;
   public final Modifier2 modifier;
   /**
    * Kept for invoke, where it goes through the same s_2.R call as the literal 1 and fills the
    * screen's last int argument.
    */
   public final int changedFlags;

   public ChatImageContent2(
      List entries,
      List selection,
      List models,
      List assets,
      String title,
      String subtitle,
      boolean loading,
      String primaryText,
      String secondaryText,
      boolean expanded,
      GenerationParams params,
      List options,
      UnaryFunction onSelect,
      QuaternaryFunction onConfigure,
      BinaryFunction onUpdate,
      UnaryFunction onToggle,
      UnaryFunction onDelete,
      UnaryFunction onRename,
      ValueSupplier onDismiss,
      UnaryFunction onOpen,
      UnaryFunction onShare,
      BinaryFunction onMove,
      UnaryFunction onFavorite,
      UnaryFunction onRetry,
      BinaryFunction onReorder,
      UnaryFunction onExport,
      ValueSupplier onAdd,
      Modifier2 modifier,
      int changed,
      int changedFlags
   ) {
      this.entries = entries;
      this.selection = selection;
      this.models = models;
      this.assets = assets;
      this.title = title;
      this.subtitle = subtitle;
      this.loading = loading;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.expanded = expanded;
      this.params = params;
      this.options = options;
      this.onSelect = onSelect;
      this.onConfigure = onConfigure;
      this.onUpdate = onUpdate;
      this.onToggle = onToggle;
      this.onDelete = onDelete;
      this.onRename = onRename;
      this.onDismiss = onDismiss;
      this.onOpen = onOpen;
      this.onShare = onShare;
      this.onMove = onMove;
      this.onFavorite = onFavorite;
      this.onRetry = onRetry;
      this.onReorder = onReorder;
      this.onExport = onExport;
      this.onAdd = onAdd;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a Composer; anything else throws ClassCastException at this
      // cast.
      Composer currentComposer = (Composer)composer;
      int flags = androidx.compose.runtime.s_2.R(1);
      int extraFlags = androidx.compose.runtime.s_2.R(this.changedFlags);
      // Arguments follow field order exactly, with the composer and the two int values appended
      // after the modifier. The screen's parameter list must keep that same order.
      AssistantSettingsKt.AssistantSettingsScreen(
         this.entries,
         (List)this.selection,
         this.models,
         this.assets,
         this.title,
         this.subtitle,
         this.loading,
         this.primaryText,
         this.secondaryText,
         this.expanded,
         this.params,
         this.options,
         this.onSelect,
         this.onConfigure,
         this.onUpdate,
         this.onToggle,
         this.onDelete,
         this.onRename,
         this.onDismiss,
         this.onOpen,
         this.onShare,
         this.onMove,
         this.onFavorite,
         this.onRetry,
         this.onReorder,
         this.onExport,
         this.onAdd,
         this.modifier,
         currentComposer,
         flags,
         extraFlags
      );
      // Returns the same nd.a0_2.a value that ChatImageSetupAction.invoke returns.
      return nd.a0_2.a;
   }
}

/*
 * Draws the body of a card about the persistent prefix cache. apply unboxes the card scope,
 * composer and change flags and hands them to invoke, which emits an outer padded column; inside
 * it an inner column holds a header row (label and switch) and a hint, followed by the title,
 * subtitle, an optional line of miss reasons, a scope note and a full-width text button. Every
 * layout node is opened with the same emit sequence and closed by a matching q(true), so the
 * nesting of opens and closes fixes the visual structure.
 */
package app.settings2;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.task.CollectionUtils;
import app.composables.ComposableHolder;
import composables.ComposableLambdas;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import layout.Arrangements;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.LayoutWeight;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.memory.ModelActionContent;
import codec2.NodeFactory;
import codec2.NodeSetters;
import preconditions.Preconditions;
import app.localapi.Utils;

import app.runtime3.StringFormatter;
import font.FontWeight;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class PrefixCacheCard implements TernaryFunction {
   /**
    * title and subtitle become plain text lines; reasons, when non-empty, becomes one joined line;
    * hitCount and enabled together gate the button.
    */
   public final String title;
   public final String subtitle;
   public final ArrayList reasons;
   public final int hitCount;
   public final boolean enabled;
   public final ValueSupplier onToggle;
   /**
    * selected goes to McaButton, and single is passed into the ModelActionContent that draws the
    * button's content.
    */
   public final boolean selected;
   public final boolean expanded;
   public final UnaryFunction onToggleExpanded;
   public final boolean single;

   public PrefixCacheCard(String title1, String subtitle, ArrayList reasons, int hitCount, boolean enabled, ValueSupplier onToggle, boolean selected, boolean expanded, UnaryFunction onToggleExpanded, boolean single) {
      super();
      this.title = title1;
      this.subtitle = subtitle;
      this.reasons = reasons;
      this.hitCount = hitCount;
      this.enabled = enabled;
      this.onToggle = onToggle;
      this.selected = selected;
      this.expanded = expanded;
      this.onToggleExpanded = onToggleExpanded;
      this.single = single;
   }

   @Override
   public final Object apply(Object scope, Object composer, Object changed) {
      // The casts assume the caller passes a CardScope, a Composer and an Integer; anything else
      // throws ClassCastException, and a null changed throws on unboxing.
      this.invoke((CardScope)scope, (Composer)composer, (Integer)changed);
      return Unit.INSTANCE;
   }

   private void invoke(CardScope $this$Card, Composer composer, int $changed) {
      // Skipping is possible only when bit 0 of $changed is 0 and bit 4 is 1: 16 & 17 = 16 gives
      // false, while 0, 1 or 17 give true.
      boolean shouldCompose = ($changed & 17) != 16;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.U($changed & 1, shouldCompose)) {
         float spacing = 12;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 paddedModifier = LayoutHelpers.padding(modifier, spacing);
         SpacedArrangement arrangement = Arrangements.spacedBy(10);
         HorizontalAlignment start = AlignmentSpec.start;
         // outer column holding the whole card content
         ModifierChain outerPolicy = ModifierFactory.columnMeasurePolicy(arrangement, start, composer, 6);
         // Each node emit follows the same order: take the key hash and locals, materialize the
         // modifier, call g0, then l(constructor) or q0 depending on S, then set measure policy,
         // locals, key hash and modifier; the matching q(true) closes the node.
         int outerKeyHash = Long.hashCode(composerImpl.T);
         androidx.compose.runtime.n1_2 outerLocals = composerImpl.m();
         Modifier2 outerModifier = LayoutBuilder.materializeModifier(composer, paddedModifier);
         NodeFactory constructor = NodeSetters.constructor;
         composerImpl.g0();
         if (composerImpl.S) {
            composerImpl.l(constructor);
         } else {
            composerImpl.q0();
         }

         codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, outerPolicy);
         codec2.NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
         androidx.compose.runtime.s_2.P(composer, setCompositionLocals, outerLocals);
         Integer boxedKeyHash = outerKeyHash;
         codec2.NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
         androidx.compose.runtime.s_2.P(composer, setCompositeKeyHash, boxedKeyHash);
         codec2.NodeAction nodeAction = NodeSetters.nodeAction;
         androidx.compose.runtime.s_2.L(composer, nodeAction);
         codec2.NodeSetter setModifier = NodeSetters.setModifier;
         androidx.compose.runtime.s_2.P(composer, setModifier, outerModifier);
         // inner column with the header row and the description
         ModifierChain innerPolicy = ModifierFactory.columnMeasurePolicy(Arrangements.top, start, composer, 0);
         int innerKeyHash = Long.hashCode(composerImpl.T);
         androidx.compose.runtime.n1_2 innerLocals = composerImpl.m();
         Modifier2 innerModifier = LayoutBuilder.materializeModifier(composer, modifier);
         composerImpl.g0();
         if (composerImpl.S) {
            composerImpl.l(constructor);
         } else {
            composerImpl.q0();
         }

         androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, innerPolicy);
         androidx.compose.runtime.s_2.P(composer, setCompositionLocals, innerLocals);
         StringFormatter.setCompositeKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
         androidx.compose.runtime.s_2.P(composer, setModifier, innerModifier);
         // header row: label and switch
         Modifier2 rowModifier = ModifierKt.fillMaxWidth(modifier, 1.0F);
         VerticalAlignment centerVertically = AlignmentSpec.centerVertically;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
         Modifier2 rowMaterialized = LayoutBuilder.materializeModifier(composer, rowModifier);
         composerImpl.g0();
         if (composerImpl.S) {
            composerImpl.l(constructor);
         } else {
            composerImpl.q0();
         }

         androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
         androidx.compose.runtime.s_2.P(composer, setCompositionLocals, rowLocals);
         StringFormatter.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
         androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
         FontWeight bold = FontWeight.Bold;
         // The guard checks the literal 1.0 weight, so it never throws here; a weight changed to
         // zero or below would raise IllegalArgumentException before the LayoutWeight is built.
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         TextComposables.text("持久化前缀缓存", new LayoutWeight(1.0F, true), 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
         LayoutHelpers.spacer(composer, ModifierKt.width(modifier, spacing));
         boolean enabled = this.enabled;
         // When enabled is false the switch gets a null callback as well as enabled = false, so it
         // shows the expanded value but offers no way to change it.
         UnaryFunction onToggleExpanded = enabled ? this.onToggleExpanded : null;
         McaControlsKt.McaSwitch(this.expanded, onToggleExpanded, null, enabled, null, "持久化前缀缓存", composer, 12582912, 116);
         // Closes the header row; the q(true) after the hint closes the inner column, and the last
         // one in this branch closes the outer column.
         composerImpl.q(true);
         u2.m0_2 hintStyle = ThemeProvider.typography(composer).bodySmall;
         TextComposables.text("在本机保存 llama.cpp 的前缀 KV 缓存，用于减少重复预填充。", null, ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
         composerImpl.q(true);
         u2.m0_2 titleStyle = ThemeProvider.typography(composer).bodyMedium;
         TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
         u2.m0_2 subtitleStyle = ThemeProvider.typography(composer).bodySmall;
         long subtitleColor = ThemeProvider.colors(composer).secondaryText;
         TextComposables.text(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
         ArrayList reasons = this.reasons;
         // The two branches open groups with different keys and each closes its group with
         // q(false), so the structure stays balanced whether or not reasons exist. For reasons a
         // and b the line is built from the 未命中主要因： prefix and a、b; an empty list draws nothing.
         if (!reasons.isEmpty()) {
            composerImpl.d0(73693511);
            String reasonText = Utils.concatTwo("未命中主要因：", CollectionUtils.joinToString(reasons, "、", null, null, null, 62));
            u2.m0_2 reasonStyle = ThemeProvider.typography(composer).bodySmall;
            TextComposables.text(reasonText, null, ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, reasonStyle, composer, 0, 0, 131066);
            composerImpl.q(false);
         } else {
            composerImpl.d0(73922663);
            composerImpl.q(false);
         }

         u2.m0_2 noteStyle = ThemeProvider.typography(composer).bodySmall;
         TextComposables.text("仅缓存固定的系统提示词和角色设定前缀，且只保存在本机；每次请求中的消息、附件和其他请求范围内容不会写入缓存。", null, ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
         ButtonVariant variant = ButtonVariant.Text;
         long contentColor = ThemeProvider.colors(composer).primary;
         // Example: hitCount 3 with enabled true turns the button on; hitCount 0, or any count
         // with enabled false, leaves it disabled.
         boolean buttonEnabled = this.hitCount > 0 && enabled;
         Modifier2 buttonModifier = ModifierKt.fillMaxWidth(modifier, 1.0F);
         // The content lambda comes from ComposableLambdas.remember under a fixed key, and what
         // the button shows depends on single through ModelActionContent.
         ComposableHolder content = ComposableLambdas.remember(-821075072, new ModelActionContent(this.single, 23), composer);
         McaControlsKt.McaButton(this.onToggle, buttonModifier, variant, null, buttonEnabled, this.selected, 0L, 0L, null, null, null, false, false, null, null, null, contentColor, content, composer, 432, 100663296, 131016);
         composerImpl.q(true);
      } else {
         // Reached when U returns false: X is called and no node is opened or closed on this pass.
         composerImpl.X();
      }
   }
}

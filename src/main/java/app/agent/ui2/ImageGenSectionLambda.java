/*
 * Packs several small Compose UI bodies into one two-argument callback and picks which one to run
 * from the kind value fixed at construction. Each instance carries one string and one boolean
 * flag, and each branch renders or forwards them in its own way. Some branches emit a column, row
 * or box layout node by hand and fill it with text, icons, spacers, a card or a crossfade, while
 * three branches just pass the string and flag on to another composable. The first argument is
 * always cast to Composer, and the second, where a branch reads it, is unboxed as an integer of
 * change flags.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.ChatIcon;
import app.animation.LocalTextselectionColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat.ui.CardKt;
import app.chat3.AssistantSettingsKt;
import app.chat3.ChatScreenPipeline;
import app.chat3.ComposeUtilsKt;
import app.chat3.DictionaryFiles;
import app.chat3.ThemeColors;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dsh.AnimationSpecs;
import app.dsh.MotionSpec;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import kotlin.Unit;
import app.math.MathUtils;
import app.motion.Crossfades;

import app.text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.ui.graphics.TextColors;
import layout.Arrangements;
import layout.BoxLayouts;
import w.LayoutHelpers;
import w.ModifierFactory;
import w.ModifierKt;
import layout.RowLayouts;
import layout.RowMeasure;
import app.ui.layout.ThemeEditor;
import layout.MeasureRule;
import androidx.compose.ui.graphics.vector.ImageVector;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.TextSlotLambda;
import font.FontWeight;

/**
 * kind chooses the branch in invoke: values 0 to 9 each have their own case, and any other value
 * falls to the default branch. Every branch reads both text and truncated. The flag's effect
 * differs per branch: it picks a colour, adds extra lines, or is forwarded unchanged.
 */
public class ImageGenSectionLambda implements BinaryFunction {
   public final int kind;
   public final String text;
   public final boolean truncated;

   // The leading int argument is not used.
   public ImageGenSectionLambda(int unused, String str, boolean z, int i) {
      this.kind = i;
      this.text = str;
      this.truncated = z;
   }

   /**
    * Assigns the same three fields as the other constructors. Only the parameter order differs,
    * with the flag before the string.
    */
   public ImageGenSectionLambda(boolean z, String str, int i) {
      this.kind = i;
      this.truncated = z;
      this.text = str;
   }

   /**
    * Takes the string first and the flag second, with no leading ignored argument.
    */
   public ImageGenSectionLambda(String str, boolean z, int i) {
      this.kind = i;
      this.text = str;
      this.truncated = z;
   }

   @Override // app.callbacks.BinaryFunction
   public final Object invoke(Object obj, Object obj2) {
      // Every case casts obj to Composer. Cases that render directly also unbox obj2 as change
      // flags. Cases 1, 6 and 9 ignore obj2 and pass s_2.R(1) or s_2.R(7) to the callee instead.
      switch (this.kind) {
         case 0:
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The low two bits of changed drive this test. changed & 1 is passed as it is, and the
            // second argument is false only when those bits equal 2. For example, changed = 2
            // gives false, while changed = 3 or 0 gives true. When U returns false, the else
            // branch calls X and nothing below is emitted.
            if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
               // The column policy (top arrangement, start alignment), key hash, locals and
               // materialized modifier are all gathered before the node calls, because the setters
               // below consume each of them.
               ModifierFactory measurePolicy = ThemeEditor.column(Arrangements.top, AlignmentSpec.start, composer, 0);
               int keyHash = Long.hashCode(composerImpl.T);
               n1_2 localMap = composerImpl.m();
               // The modifier chain applies fillMaxWidth with fraction 1.0 and then padding of 12,
               // and is materialized against this composer.
               Modifier2 materialized = LayoutBuilder.materialize(composer, LayoutHelpers.padding(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 12));
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory = NodeSetters.factory;
               composerImpl.g0();
               // S chooses between l(nodeFactory) and q0(). After that, the setters always run in
               // this order: measure policy, locals, key hash, attach, modifier. Cases 2, 4, 5, 7
               // and 8 repeat the same sequence with their own policy and modifier.
               if (composerImpl.S) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.q0();
               }
               s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
               s_2.P(composer, NodeSetters.setLocals, localMap);
               s_2.P(composer, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
               s_2.L(composer, NodeSetters.attach);
               s_2.P(composer, NodeSetters.setModifier, materialized);
               ComposerImpl composerImpl2 = (ComposerImpl) composer;
               // The label style and the secondary colour are read from LocalTypography and
               // LocalTextselectionColors through k, so they follow whatever values those locals
               // hold here.
               u2.m0_2 textStyle = ((AppColors) composerImpl2.k(LocalTypography.local)).label;
               z2_2 colorsLocal = LocalTextselectionColors.local;
               // A fixed heading string. Apart from colour and style, the positional arguments are
               // zeros, nulls or false, and the trailing integers are passed through unchanged.
               TextComposables.text("\u53c2\u6570\u6458\u8981", null, ((AppColors2) composerImpl2.k(colorsLocal)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
               // spacing (4) is used twice: as the spacer height under the heading, and as one
               // padding edge of the caption in the flagged branch.
               float spacing = 4;
               LayoutHelpers.spacer(composer, ModifierKt.height(ModifierCompanion.INSTANCE, spacing));
               // The card body is a lambda created with key 1636546060 around TextSlotLambda(text,
               // 4), so the string is drawn inside the card and not as a direct child of this
               // column.
               CardKt.card(null, ComposableLambdaKt.create(1636546060, new TextSlotLambda(this.text, 4), composer), composer, 48);
               // The caption appears only when the flag is true. Each branch calls d0 with its own
               // integer key and then q(false), so both paths make the same pair of calls.
               if (this.truncated) {
                  composerImpl.d0(1162515432);
                  TextComposables.text("\u53c2\u6570\u6458\u8981\u5df2\u622a\u65ad\uff0c\u6267\u884c\u53ea\u4f7f\u7528\u51bb\u7ed3\u540e\u7684\u5b8c\u6574\u53c2\u6570\u3002", LayoutHelpers.paddingEdges(ModifierCompanion.INSTANCE, 0.0f, spacing, 0.0f, 0.0f, 13), ((AppColors2) composerImpl2.k(colorsLocal)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl2.k(LocalTypography.local)).caption, composer, 54, 0, 131064);
                  composerImpl.q(false);
               } else {
                  composerImpl.d0(1162791673);
                  composerImpl.q(false);
               }
               // q(true) comes after the last child of the column, ending this branch's node
               // emission.
               composerImpl.q(true);
            } else {
               composerImpl.X();
            }
            return Unit.INSTANCE;
         // Forwards text and flag unchanged to StatusBadge and ignores obj2.
         case 1:
            Composer composer2 = (Composer) obj;
            StatusBadgeKt.StatusBadge(this.text, this.truncated, composer2, s_2.R(1));
            return Unit.INSTANCE;
         // Builds a column with an empty modifier. It holds a title text in titleWeight with the
         // primary colour, an 8-high spacer, and a fixed body string in the secondary colour. When
         // the flag is set, another spacer and a fixed label follow.
         case 2:
            Composer composer3 = (Composer) obj;
            int changed3 = ((Number) obj2).intValue();
            ComposerImpl composerImpl3 = (ComposerImpl) composer3;
            if (composerImpl3.U(changed3 & 1, (changed3 & 3) != 2)) {
               ModifierFactory measurePolicy2 = ThemeEditor.column(Arrangements.top, AlignmentSpec.start, composer3, 0);
               int keyHash2 = Long.hashCode(composerImpl3.T);
               n1_2 localMap2 = composerImpl3.m();
               // The empty modifier is kept in a local so the same value serves the node and both
               // spacers.
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               Modifier2 materialized2 = LayoutBuilder.materialize(composer3, modifierCompanion);
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory2 = NodeSetters.factory;
               composerImpl3.g0();
               if (composerImpl3.S) {
                  composerImpl3.l(nodeFactory2);
               } else {
                  composerImpl3.q0();
               }
               s_2.P(composer3, NodeSetters.setMeasurePolicy, measurePolicy2);
               s_2.P(composer3, NodeSetters.setLocals, localMap2);
               s_2.P(composer3, NodeSetters.setKeyHash, Integer.valueOf(keyHash2));
               s_2.L(composer3, NodeSetters.attach);
               s_2.P(composer3, NodeSetters.setModifier, materialized2);
               ComposerImpl composerImpl4 = (ComposerImpl) composer3;
               u2.m0_2 textStyle2 = ((AppColors) composerImpl4.k(LocalTypography.local)).title;
               TextComposables.text(this.text, null, ((AppColors2) composerImpl4.k(LocalTextselectionColors.local)).primary, 0L, FontWeight.titleWeight, null, 0L, null, 0L, 2, false, 2, 0, textStyle2, composer3, 1572864, 24960, 110522);
               LayoutHelpers.spacer(composer3, ModifierKt.height(modifierCompanion, 8));
               u2.m0_2 textStyle3 = ((AppColors) composerImpl4.k(LocalTypography.local)).body;
               TextComposables.text("\u79fb\u9664\u540e\u65b0\u4efb\u52a1\u4e0d\u518d\u52a0\u8f7d\u8be5\u670d\u52a1\u5668\uff1b\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u4f1a\u4fdd\u7559\u5176\u5de5\u5177\u5feb\u7167\u3002\u8fd9\u4e0d\u4f1a\u5220\u9664\u4efb\u4f55\u8be5\u670d\u52a1\u5668\u4e0a\u7684\u6570\u636e\u3002", null, ((AppColors2) composerImpl4.k(LocalTextselectionColors.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131066);
               // This adds the spacer and the fixed label under the body only when the flag is
               // true. The d0 keys differ per branch, and each branch ends with q(false).
               if (this.truncated) {
                  composerImpl3.d0(53723399);
                  LayoutHelpers.spacer(composer3, ModifierKt.height(modifierCompanion, 8));
                  TextComposables.text("\u6b63\u5728\u79fb\u9664\u2026", null, ((AppColors2) composerImpl4.k(LocalTextselectionColors.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl4.k(LocalTypography.local)).label, composer3, 6, 0, 131066);
                  composerImpl3.q(false);
               } else {
                  composerImpl3.d0(54013621);
                  composerImpl3.q(false);
               }
               composerImpl3.q(true);
            } else {
               composerImpl3.X();
            }
            return Unit.INSTANCE;
         // No layout node of its own, just one text. Only its colour depends on the flag: accent
         // when true, primary when false. The colour is read inside the chosen branch's
         // d0/q(false) pair and then passed to a single text call with no style.
         case 3:
            Composer composer4 = (Composer) obj;
            int changed4 = ((Number) obj2).intValue();
            ComposerImpl composerImpl10 = (ComposerImpl) composer4;
            if (composerImpl10.U(changed4 & 1, (changed4 & 3) != 2)) {
               long textColor;
               if (this.truncated) {
                  composerImpl10.d0(-679726017);
                  textColor = ((AppColors2) composerImpl10.k(LocalTextselectionColors.local)).accent;
                  composerImpl10.q(false);
               } else {
                  composerImpl10.d0(-679649509);
                  textColor = ((AppColors2) composerImpl10.k(LocalTextselectionColors.local)).primary;
                  composerImpl10.q(false);
               }
               TextComposables.text(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
            } else {
               composerImpl10.X();
            }
            return Unit.INSTANCE;
         // Same structure as case 2: titleWeight title, 8-high spacer, fixed body, then an
         // optional spacer and fixed label when the flag is set. Only the fixed strings and the d0
         // keys differ.
         case 4:
            Composer composer5 = (Composer) obj;
            int changed5 = ((Number) obj2).intValue();
            ComposerImpl composerImpl5 = (ComposerImpl) composer5;
            if (composerImpl5.U(changed5 & 1, (changed5 & 3) != 2)) {
               ModifierFactory measurePolicy3 = ThemeEditor.column(Arrangements.top, AlignmentSpec.start, composer5, 0);
               int keyHash3 = Long.hashCode(composerImpl5.T);
               n1_2 localMap3 = composerImpl5.m();
               ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
               Modifier2 materialized3 = LayoutBuilder.materialize(composer5, modifierCompanion2);
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory3 = NodeSetters.factory;
               composerImpl5.g0();
               if (composerImpl5.S) {
                  composerImpl5.l(nodeFactory3);
               } else {
                  composerImpl5.q0();
               }
               s_2.P(composer5, NodeSetters.setMeasurePolicy, measurePolicy3);
               s_2.P(composer5, NodeSetters.setLocals, localMap3);
               s_2.P(composer5, NodeSetters.setKeyHash, Integer.valueOf(keyHash3));
               s_2.L(composer5, NodeSetters.attach);
               s_2.P(composer5, NodeSetters.setModifier, materialized3);
               ComposerImpl composerImpl6 = (ComposerImpl) composer5;
               u2.m0_2 textStyle4 = ((AppColors) composerImpl6.k(LocalTypography.local)).title;
               TextComposables.text(this.text, null, ((AppColors2) composerImpl6.k(LocalTextselectionColors.local)).primary, 0L, FontWeight.titleWeight, null, 0L, null, 0L, 2, false, 2, 0, textStyle4, composer5, 1572864, 24960, 110522);
               LayoutHelpers.spacer(composer5, ModifierKt.height(modifierCompanion2, 8));
               u2.m0_2 textStyle5 = ((AppColors) composerImpl6.k(LocalTypography.local)).body;
               TextComposables.text("\u5378\u8f7d\u540e\u65b0\u4efb\u52a1\u4e0d\u518d\u4f7f\u7528\u5b83\uff1b\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u4f1a\u4fdd\u7559\u5176 Skill \u5feb\u7167\uff0c\u5f85\u5ba1\u6279\u4f1a\u5931\u6548\u3002\u5386\u53f2\u4efb\u52a1\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, ((AppColors2) composerImpl6.k(LocalTextselectionColors.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer5, 0, 0, 131066);
               if (this.truncated) {
                  composerImpl5.d0(80223087);
                  LayoutHelpers.spacer(composer5, ModifierKt.height(modifierCompanion2, 8));
                  TextComposables.text("\u6b63\u5728\u5378\u8f7d\u2026", null, ((AppColors2) composerImpl6.k(LocalTextselectionColors.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl6.k(LocalTypography.local)).label, composer5, 6, 0, 131066);
                  composerImpl5.q(false);
               } else {
                  composerImpl5.d0(80513309);
                  composerImpl5.q(false);
               }
               composerImpl5.q(true);
            } else {
               composerImpl5.X();
            }
            return Unit.INSTANCE;
         // A box with centre alignment holding a single text in badgeWeight. The flag decides only
         // the text colour.
         case 5:
            Composer composer6 = (Composer) obj;
            int changed6 = ((Number) obj2).intValue();
            ComposerImpl composerImpl7 = (ComposerImpl) composer6;
            if (composerImpl7.U(changed6 & 1, (changed6 & 3) != 2)) {
               MeasureRule boxPolicy = BoxLayouts.box(AlignmentSpec.center, false);
               int keyHash4 = Long.hashCode(composerImpl7.T);
               n1_2 localMap4 = composerImpl7.m();
               Modifier2 materialized4 = LayoutBuilder.materialize(composer6, ModifierCompanion.INSTANCE);
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory4 = NodeSetters.factory;
               composerImpl7.g0();
               if (composerImpl7.S) {
                  composerImpl7.l(nodeFactory4);
               } else {
                  composerImpl7.q0();
               }
               s_2.P(composer6, NodeSetters.setMeasurePolicy, boxPolicy);
               s_2.P(composer6, NodeSetters.setLocals, localMap4);
               s_2.P(composer6, NodeSetters.setKeyHash, Integer.valueOf(keyHash4));
               s_2.L(composer6, NodeSetters.attach);
               s_2.P(composer6, NodeSetters.setModifier, materialized4);
               long color;
               // When the flag is set, the colour is the constant TextColors.emphasis, so q(false)
               // follows d0 with no lookup between them. Otherwise the secondary colour is read
               // between d0 and q(false).
               if (this.truncated) {
                  composerImpl7.d0(1123782266);
                  composerImpl7.q(false);
                  color = TextColors.emphasis;
               } else {
                  composerImpl7.d0(1123783461);
                  color = ((AppColors2) composerImpl7.k(LocalTextselectionColors.local)).secondary;
                  composerImpl7.q(false);
               }
               FontWeight fontWeight = FontWeight.badgeWeight;
               TextComposables.text(this.text, null, color, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1572864, 0, 262074);
               composerImpl7.q(true);
            } else {
               composerImpl7.X();
            }
            return Unit.INSTANCE;
         // Forwards text and flag to ChatScreenPipeline.StatusRow with s_2.R(7) and ignores obj2.
         case 6:
            Composer composer7 = (Composer) obj;
            ChatScreenPipeline.StatusRow(this.text, this.truncated, composer7, s_2.R(7));
            return Unit.INSTANCE;
         // A column whose children are spaced by 8. It shows a fixed notice, then a fixed prefix
         // followed by the text or a placeholder, and, only when the flag is true, a further fixed
         // notice. None of these texts gets an explicit colour or style.
         case 7:
            Composer composer8 = (Composer) obj;
            int changed8 = ((Number) obj2).intValue();
            ComposerImpl composerImpl8 = (ComposerImpl) composer8;
            if (composerImpl8.U(changed8 & 1, (changed8 & 3) != 2)) {
               ModifierFactory measurePolicy4 = ThemeEditor.column(Arrangements.spacedBy(8), AlignmentSpec.start, composer8, 6);
               int keyHash5 = Long.hashCode(composerImpl8.T);
               n1_2 localMap5 = composerImpl8.m();
               Modifier2 materialized5 = LayoutBuilder.materialize(composer8, ModifierCompanion.INSTANCE);
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory5 = NodeSetters.factory;
               composerImpl8.g0();
               if (composerImpl8.S) {
                  composerImpl8.l(nodeFactory5);
               } else {
                  composerImpl8.q0();
               }
               s_2.P(composer8, NodeSetters.setMeasurePolicy, measurePolicy4);
               s_2.P(composer8, NodeSetters.setLocals, localMap5);
               s_2.P(composer8, NodeSetters.setKeyHash, Integer.valueOf(keyHash5));
               s_2.L(composer8, NodeSetters.attach);
               s_2.P(composer8, NodeSetters.setModifier, materialized5);
               TextComposables.text("\u4e4b\u540e\u89d2\u8272\u53d1\u8d77\u7684\u56fe\u7247\u8bf7\u6c42\u4f1a\u76f4\u63a5\u6267\u884c\uff0c\u4e0d\u518d\u9010\u6b21\u8be2\u95ee\u3002\u4f60\u53ef\u4ee5\u968f\u65f6\u5207\u56de\u201c\u6bcf\u6b21\u8be2\u95ee\u201d\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
               // A null text is replaced with an empty string before the blank check, so null,
               // empty or whitespace-only text all show the fixed placeholder after the prefix.
               // For example, text "abc" produces the prefix followed by "abc".
               String str = this.text;
               TextComposables.text("\u5f53\u524d\u751f\u56fe\u6a21\u578b\uff1a" + (StringUtils.isBlank(str != null ? str : "") ? "\u5c1a\u672a\u9009\u62e9" : str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
               if (this.truncated) {
                  composerImpl8.d0(572492281);
                  TextComposables.text("\u63d0\u793a\u8bcd\u4f1a\u53d1\u9001\u7ed9\u4e91\u7aef\u751f\u56fe\u670d\u52a1\uff1b\u670d\u52a1\u5546\u53ef\u80fd\u6309\u5176\u89c4\u5219\u8ba1\u8d39\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                  composerImpl8.q(false);
               } else {
                  composerImpl8.d0(572571083);
                  composerImpl8.q(false);
               }
               composerImpl8.q(true);
            } else {
               composerImpl8.X();
            }
            return Unit.INSTANCE;
         // A row with symmetric padding of 12 and 7, start arrangement and vertically centred
         // children. It holds a webSearch icon, an 8-wide spacer, and a crossfading capsule that
         // shows the text.
         case 8:
            Composer composer9 = (Composer) obj;
            int changed9 = ((Number) obj2).intValue();
            ComposerImpl composerImpl9 = (ComposerImpl) composer9;
            if (composerImpl9.U(changed9 & 1, (changed9 & 3) != 2)) {
               ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
               Modifier2 paddedModifier = LayoutHelpers.paddingSymmetric(modifierCompanion3, 12, 7);
               VerticalAlignment verticalAlignment = AlignmentSpec.centerVertically;
               RowMeasure rowPolicy = RowLayouts.row(Arrangements.start, verticalAlignment, composer9, 48);
               int keyHash6 = Long.hashCode(composerImpl9.T);
               n1_2 localMap6 = composerImpl9.m();
               Modifier2 materialized6 = LayoutBuilder.materialize(composer9, paddedModifier);
               ComposeUiNodes.companion.getClass();
               NodeFactory nodeFactory6 = NodeSetters.factory;
               composerImpl9.g0();
               if (composerImpl9.S) {
                  composerImpl9.l(nodeFactory6);
               } else {
                  composerImpl9.q0();
               }
               s_2.P(composer9, NodeSetters.setMeasurePolicy, rowPolicy);
               s_2.P(composer9, NodeSetters.setLocals, localMap6);
               s_2.P(composer9, NodeSetters.setKeyHash, Integer.valueOf(keyHash6));
               s_2.L(composer9, NodeSetters.attach);
               s_2.P(composer9, NodeSetters.setModifier, materialized6);
               ImageVector icon = Icons.webSearch;
               Modifier2 iconModifier = ModifierKt.size(modifierCompanion3, IconPlateSizes.standard);
               long iconTint;
               // The icon tint is the constant ThemeColors.highlight when the flag is true, with
               // no lookup inside the d0/q(false) pair. Otherwise it is the secondary colour, read
               // between d0 and q(false).
               if (this.truncated) {
                  composerImpl9.d0(153851460);
                  composerImpl9.q(false);
                  iconTint = ThemeColors.highlight;
               } else {
                  composerImpl9.d0(153852934);
                  iconTint = ((AppColors2) composerImpl9.k(LocalTextselectionColors.local)).secondary;
                  composerImpl9.q(false);
               }
               ChatIcon.icon(icon, null, iconModifier, iconTint, composer9, 48, 0);
               LayoutHelpers.spacer(composer9, ModifierKt.width(modifierCompanion3, 8));
               // The spring spec (0.72, 560, null, 4) drives the crossfade. The crossfade,
               // labelled webSearchStatusCapsule, takes text as its target state and renders it
               // through DictionaryFiles.capsuleContent.
               MotionSpec motionSpec = AnimationSpecs.spring(0.72f, 560.0f, null, 4);
               ComposableHolder capsuleContent = DictionaryFiles.capsuleContent;
               Crossfades.crossfade(this.text, null, motionSpec, "webSearchStatusCapsule", capsuleContent, composer9, 28032, 2);
               composerImpl9.q(true);
            } else {
               composerImpl9.X();
            }
            return Unit.INSTANCE;
         case 9:
            Composer composer10 = (Composer) obj;
            // Forwards text and flag to AssistantSettingsKt.SettingRow with s_2.R(1) and ignores
            // obj2.
            AssistantSettingsKt.SettingRow(this.text, this.truncated, composer10, s_2.R(1));
            return Unit.INSTANCE;
         // Any kind outside 0 to 9 lands here. It renders one text padded symmetrically by 20 and
         // 15, with font size 17 sp and line height 23 sp.
         default:
            Composer composer11 = (Composer) obj;
            int changed11 = ((Number) obj2).intValue();
            ComposerImpl composerImpl11 = (ComposerImpl) composer11;
            if (composerImpl11.U(changed11 & 1, (changed11 & 3) != 2)) {
               // A blank text is replaced by a fixed placeholder string. Otherwise the text is
               // shown as it is.
               String str2 = StringUtils.isBlank(this.text) ? "\u6b63\u5728\u51c6\u5907\u56fe\u7247\u8bf7\u6c42" : this.text;
               Modifier2 paddedModifier2 = LayoutHelpers.paddingSymmetric(ModifierCompanion.INSTANCE, 20, 15);
               long textColor2;
               // When the flag is true, the primary colour is read inside a d0/q(false) pair. When
               // it is false, ComposeUtilsKt.groupColor is called with key 1405611429, false and
               // the constant 4280295716L, and its result becomes the colour.
               if (this.truncated) {
                  composerImpl11.d0(1405610941);
                  textColor2 = ((AppColors2) composerImpl11.k(LocalTextselectionColors.local)).primary;
                  composerImpl11.q(false);
               } else {
                  textColor2 = ComposeUtilsKt.groupColor(composerImpl11, 1405611429, false, 4280295716L);
               }
               long lineHeight = MathUtils.sp(23);
               TextComposables.text(str2, paddedModifier2, textColor2, MathUtils.sp(17), null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer11, 24624, 48, 260072);
            } else {
               composerImpl11.X();
            }
            return Unit.INSTANCE;
      }
   }
}

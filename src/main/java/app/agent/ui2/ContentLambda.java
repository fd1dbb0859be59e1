/*
 * Runs one of thirty callback bodies, picked by the stored kind, and each body reads the single
 * captured receiver. Most kinds treat the first argument as a Composer and the second as an
 * Integer change mask. They then either emit Compose UI for the receiver (text lines, a small dot,
 * an image or a column of lines) or pass the receiver to a composable declared elsewhere. Kind 11
 * records a scroll offset from a pointer change, kind 12 fills a text-selection context menu, and
 * kind 13 compares two selectable items by position and returns an Integer. Every other kind
 * returns Unit.INSTANCE.
 */
package app.agent.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import java.util.Iterator;

import app.agent4.AgentTimelineRow;
import app.agent4.AgentToolPackagePreview;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.ImportStatus;
import app.agent4.RowTone;
import app.agent4.ToolPackagePreviewUi;

import kotlin.Pair;

import app.chat3.LaunchResult;
import app.chat3.AssistantMemoryUiItem;
import app.chat3.AssistantSettingsKt;
import app.chat3.ChatImageActionDraftUi;
import app.chat3.ChatImageTranslationDraft;
import app.chat3.ImageModelSourceOption;
import app.chat3.ChatUiState;
import app.chat3.ContextSummaryEvidenceUiItem;
import app.chat3.ContextTrace;
import app.chat3.ImageGenerationUiUltraFixOptions;
import app.chat3.ImageLoraUiItem;
import app.chat3.ImagePromptTemplate;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.PresetField;
import app.chat3.RoleplayStylePreset;
import app.chat3.UpscaleFilter;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.inference.ChatSourceReference;
import app.inference.PromptContextUsage;

import app.importer.SharedHelpers;
import compare.ValueOrdering;
import contextmenu.CompletionChannel;
import kotlin.Unit;
import draw.Clipping;
import font.FontWeight;
import app.runtime3.StringFormatter;
import foundation.Foundation;
import app.callbacks.BinaryFunction;
import geometry.ScrollState;
import graphics.GraphicsKit;
import layout.Boxes;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import layoutinfo.ContentScaling;
import layoutinfo.Coordinates;
import agent.LoadState;
import codec2.NodeFactory;
import codec2.NodeSetters;
import pointer.PointerChange;
import refs.LongRef;
import selection.SelectableItem;
import selection.SelectionMenus;
import selection.TextSelectionState;
import shape.Shapes;
import strings.StringUtils;
import text.AnnotatedText;
import app.settings.OffsetMath;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import workflow2.WorkflowRunHistoryRowUi;
import workflow2.WorkflowRunReceiptUi;
import workflow2.WorkflowRunScreensKt;

// Lambda bodies selected by kind; receiver is the value each body captures.
public final class ContentLambda implements BinaryFunction {
   /**
    * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
    * value, negative ones included, runs the default body, which expects an
    * ImageTextualInversionUiItem receiver.
    */
   public final int kind;
   /**
    * The one value every body reads. Each kind casts it without a check, so a receiver whose
    * runtime type doesn't match its kind's cast throws ClassCastException when invoked. For
    * example, kind 0 needs a LoadState and kind 13 needs a Coordinates container.
    */
   public final Object receiver;


   /**
    * Stores kind and receiver as given; this overload takes the kind before the receiver, the
    * reverse of the constructor at the end of the class.
    */
   public ContentLambda(int arity, int kind, Object receiver) {
      this.kind = kind;
      this.receiver = receiver;
   }

   /**
    * What first and second mean depends on kind. They are a Composer and an Integer mask for
    * rendering kinds, a PointerChange and a ScrollState for kind 11, a CompletionChannel and a
    * Context for kind 12, and two SelectableItem values for kind 13.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         // Delegating kinds pass s_2.R(1) as the last argument rather than forwarding second, so
         // the incoming Integer is not used on these paths.
         AgentScreens.LoadStateView((LoadState)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 1:
         AgentHomeComponents.LoadingStatus((ImportStatus)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 2: {
         AgentTimelineRow row = (AgentTimelineRow)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // Only the low two bits of the mask are tested: changedFlag is false exactly when they
         // equal 2, as with changed 2 or 6, and force is bit 0, so changed 3 gives changedFlag
         // true and force 1.
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         // When U returns false, the else branch calls X and nothing is emitted for this row;
         // every rendering kind below repeats this same test.
         if(impl.U(force, changedFlag)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier = LayoutHelpers.padding(ModifierKt.fillMaxWidth(companion, 1.0F), 28, 0.0F, 2, 0.0F, 10);
            // Column measure policy that stacks children from the top and aligns them to the start
            // edge.
            ModifierChain policy = ModifierFactory.columnPolicy(SizeModifiers.TOP, AlignmentSpec.START, composer, 0);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node branch, so the setter calls after it can write all three onto the node.
            int hash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            impl.g0();
            // S picks between calling l with the node factory and calling q0; both paths then go
            // through the same setter sequence.
            if(impl.S) {
               impl.l(factory);
            } else {
               impl.q0();
            }

            // The setters run in a fixed order: measure policy, locals, key hash, the update step
            // and then the modifier; kinds 15, 18 and 20 repeat this exact order.
            s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            s_2.P(composer, NodeSetters.SET_LOCALS, locals);
            s_2.P(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
            s_2.L(composer, NodeSetters.UPDATE_NODE);
            s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
            impl.d0(-1359022880);
            // Each detail string becomes one Text line in list order; an empty details list leaves
            // the column with no children.
            Iterator iterator = row.details.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // index only goes negative if the counter wraps past Integer.MAX_VALUE; then the
               // overflow helper runs and the throw ends the path if it returns.
               if(index < 0) {
                  SharedHelpers.throwIndexOverflow();
                  throw null;
               }

               String detail = (String)item;
               z2_2 typographyLocal = LocalTypography.LOCAL;
               ComposerImpl current = (ComposerImpl)composer;
               u2.m0_2 style = ((AppColors)current.k(typographyLocal)).bodyStyle;
               long color;
               // Error-toned rows draw their details in the palette's error color, and every other
               // tone uses the muted color; each arm has its own d0 key and a q(false) after the
               // lookup.
               if(row.tone == RowTone.ERROR) {
                  impl.d0(194398661);
                  color = ((AppColors2)current.k(AppColorsLocal.LOCAL)).error;
                  impl.q(false);
               } else {
                  impl.d0(194499194);
                  color = ((AppColors2)current.k(AppColorsLocal.LOCAL)).muted;
                  impl.q(false);
               }

               // Only the first detail gets 0 in the second padding slot, and each later one gets
               // 4, so three details get 0, 4 and 4; all of them share the body style and the
               // color chosen above.
               TextComposables.Text(detail, LayoutHelpers.padding(companion, 0.0F, index == 0?(float)0:4, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
               index = nextIndex;
            }

            // q(false) pairs with the d0 call made before the loop, and q(true) follows it, as at
            // the end of kinds 15, 18 and 20.
            impl.q(false);
            impl.q(true);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      // Kinds 3 through 6 only forward the receiver to a named composable, as kinds 0 and 1 do.
      case 3:
         RunRowKt.RowToneBadge((RowTone)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 4:
         AgentHomeComponents.PackagePreview((AgentToolPackagePreview)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 5:
         AgentHomeComponents.renderToolPackageItem((AgentToolPackageUiItem)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 6:
         AgentHomeComponents.ActionDetail((ToolPackagePreviewUi)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 7: {
         AgentWorkflowLaunchInput input = (AgentWorkflowLaunchInput)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            boolean required = input.required;
            String label = input.label;
            // A required input shows its label with the bracketed suffix appended, and an optional
            // one shows the bare label.
            TextComposables.Text(required?label.concat("（必填）"):label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         AgentWorkflowScheduleUiState schedule = (AgentWorkflowScheduleUiState)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            String recipeName = schedule.recipeName;
            String title;
            // concat never returns null, so the fallback title only appears when recipeName is
            // null; a recipe named Nightly gives the fixed prefix, a middle dot and Nightly.
            if(recipeName == null || (title = "定时计划 · ".concat(recipeName)) == null) {
               title = "定时计划";
            }

            TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 9:
         WorkflowRunScreensKt.HistoryItem((WorkflowRunHistoryRowUi)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 10:
         WorkflowRunScreensKt.Receipt((WorkflowRunReceiptUi)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 11: {
         // Consumes the pointer change and copies offset.value into the captured LongRef, so after
         // several invocations the holder keeps only the last offset.
         LongRef result = (LongRef)this.receiver;
         PointerChange change = (PointerChange)first;
         ScrollState offset = (ScrollState)second;
         change.consume();
         result.value = offset.value;
         return Unit.INSTANCE;
      }
      case 12: {
         TextSelectionState state = (TextSelectionState)this.receiver;
         CompletionChannel channel = (CompletionChannel)first;
         Context context = (Context)second;
         // selection() may return null; the menu is still filled in that case, with both the
         // annotated text and the offset data passed as null.
         Pair pair = state.selection();
         // Adds the menu entries with false as the third argument; the SwitchLambda of kind 7
         // captures the same state and context for the menu to call back.
         SelectionMenus.addItems(channel, context, false, pair != null?(AnnotatedText)pair.getFirst():null, pair != null?(OffsetMath)pair.getSecond():null, state.menuOptions, new SwitchLambda(7, state, context));
         return Unit.INSTANCE;
      }
      case 13: {
         // Comparator body that orders two selectable items by their bounds, measured in the
         // captured container's coordinate space; it returns a negative, zero or positive Integer
         // instead of Unit.
         Coordinates container = (Coordinates)this.receiver;
         SelectableItem firstItem = (SelectableItem)first;
         SelectableItem secondItem = (SelectableItem)second;
         // An item whose coordinates are null gets a box of all zeros at the container's origin,
         // so it sorts as if it sat in the top-left corner with no size.
         Coordinates firstCoordinates = firstItem.coordinates();
         Coordinates secondCoordinates = secondItem.coordinates();
         // secondTopLeft starts at 0 because only the non-null branch below assigns it, while the
         // first item's null branch zeroes both of its corners explicitly.
         long secondTopLeft = 0L;
         long firstTopLeft;
         long firstBottomRight;
         if(firstCoordinates != null) {
            // positionOf returns a packed long whose high 32 bits hold x and low 32 bits hold y,
            // both as float bits. Adding the packed integer size (width high, height low) gives
            // the bottom-right corner, which is repacked the same way.
            firstTopLeft = container.positionOf(firstCoordinates, 0L);
            // For a top-left of (10, 40) and a size of 100 by 20, right becomes 110 and bottom
            // becomes 60.
            float right = Float.intBitsToFloat((int)(firstTopLeft >> 32)) + (int)(firstCoordinates.size() >> 32);
            float bottom = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL)) + (int)(firstCoordinates.size() & 0xffffffffL);
            long rightBits = Float.floatToRawIntBits(right);
            firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
         } else {
            firstTopLeft = 0L;
            firstBottomRight = 0L;
         }

         long secondBottomRight;
         if(secondCoordinates != null) {
            secondTopLeft = container.positionOf(secondCoordinates, 0L);
            float right = Float.intBitsToFloat((int)(secondTopLeft >> 32)) + (int)(secondCoordinates.size() >> 32);
            float bottom = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL)) + (int)(secondCoordinates.size() & 0xffffffffL);
            long rightBits = Float.floatToRawIntBits(right);
            secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
         } else {
            secondBottomRight = 0L;
         }

         // Unpacks both boxes into edges, widths and heights; a null item's box is zero in every
         // field, so its width and height are 0.
         float firstBottom = Float.intBitsToFloat((int)(firstBottomRight & 0xffffffffL));
         float firstTop = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL));
         float firstHeight = firstBottom - firstTop;
         float firstRight = Float.intBitsToFloat((int)(firstBottomRight >> 32));
         float firstLeft = Float.intBitsToFloat((int)(firstTopLeft >> 32));
         float firstWidth = firstRight - firstLeft;
         float secondBottom = Float.intBitsToFloat((int)(secondBottomRight & 0xffffffffL));
         float secondTop = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL));
         float secondHeight = secondBottom - secondTop;
         float secondRight = Float.intBitsToFloat((int)(secondBottomRight >> 32));
         float secondLeft = Float.intBitsToFloat((int)(secondTopLeft >> 32));
         float secondWidth = secondRight - secondLeft;
         float maxTop = Math.max(firstTop, secondTop);
         // Both overlaps are clamped at 0, so boxes that don't meet on an axis count as having no
         // overlap there rather than a negative one.
         float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - maxTop);
         float maxLeft = Math.max(firstLeft, secondLeft);
         float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - maxLeft);
         // Items sharing a row (large vertical overlap, small horizontal overlap) are ordered by left edge, others by top edge.
         boolean sameRow = (verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F)
               && horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
         // Take boxes (0,0)-(100,20) and (120,5)-(170,25). The vertical overlap of 15 meets half
         // of either height (10), and the horizontal overlap of 0 is below both half-widths, so
         // lefts 0 and 120 are compared and the result is negative. Boxes stacked with no vertical
         // overlap compare their tops, and equal chosen edges give 0 whatever the other edge is.
         return sameRow
               ? ValueOrdering.compareValues(Float.valueOf(firstLeft), Float.valueOf(secondLeft))
               : ValueOrdering.compareValues(Float.valueOf(firstTop), Float.valueOf(secondTop));
      }
      case 14: {
         ChatUiState state = (ChatUiState)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Draws a size-8 circle filled with one of two fixed colors, chosen by whether
            // selectedModelName is null.
            Boxes.box(Foundation.background(Clipping.clip(ModifierKt.size(ModifierCompanion.INSTANCE, 8), Shapes.CIRCLE), GraphicsKit.color(state.selectedModelName == null?4288323750L:4281641043L), GraphicsKit.RECTANGLE), composer, 0);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 15: {
         ContextSummaryEvidenceUiItem evidence = (ContextSummaryEvidenceUiItem)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Column with spacing 2 between its two lines, aligned to the start edge.
            ModifierChain policy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(2), AlignmentSpec.START, composer, 6);
            int hash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composer, ModifierCompanion.INSTANCE);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            impl.g0();
            if(impl.S) {
               impl.l(factory);
            } else {
               impl.q0();
            }

            s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            s_2.P(composer, NodeSetters.SET_LOCALS, locals);
            s_2.P(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
            s_2.L(composer, NodeSetters.UPDATE_NODE);
            s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
            String text = evidence.text;
            z2_2 typographyLocal = LocalTypography.LOCAL;
            ComposerImpl current = (ComposerImpl)composer;
            // The evidence text comes first in the theme's title style.
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)current.k(typographyLocal)).titleStyle, composer, 0, 0, 131070);
            // The meta line joins kind, source and position with fixed labels and middle dots;
            // string concatenation writes a null field as the word null.
            String meta = evidence.kind + " · 来源 " + evidence.source + " · 位置 " + evidence.position;
            u2.m0_2 style = ((AppColors)current.k(typographyLocal)).bodyStyle;
            // The meta line uses the muted palette color with the body style, so it reads as
            // secondary to the evidence text.
            TextComposables.Text(meta, null, ((AppColors2)current.k(AppColorsLocal.LOCAL)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            impl.q(true);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         RoleplayStylePreset preset = (RoleplayStylePreset)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            TextComposables.Text(preset.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 17: {
         AssistantMemoryUiItem memory = (AssistantMemoryUiItem)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // The memory content goes through StringUtils.truncate with a limit of 140 before
            // display.
            TextComposables.Text(StringUtils.truncate(140, memory.content), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 18: {
         ContextTrace detail = (ContextTrace)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Column with spacing 4 that holds the role prompt hash line and the assembled context
            // hash line, both in label style.
            ModifierChain policy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(4), AlignmentSpec.START, composer, 6);
            int hash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composer, ModifierCompanion.INSTANCE);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            impl.g0();
            if(impl.S) {
               impl.l(factory);
            } else {
               impl.q0();
            }

            s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            s_2.P(composer, NodeSetters.SET_LOCALS, locals);
            s_2.P(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
            s_2.L(composer, NodeSetters.UPDATE_NODE);
            s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
            // Both hashes must be non-null, because String.concat throws NullPointerException on a
            // null argument.
            String roleHash = "角色提示词 SHA-256：".concat(detail.rolePromptHash);
            z2_2 typographyLocal = LocalTypography.LOCAL;
            ComposerImpl current = (ComposerImpl)composer;
            TextComposables.Text(roleHash, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)current.k(typographyLocal)).labelStyle, composer, 0, 0, 131070);
            TextComposables.Text("组装上下文 SHA-256：".concat(detail.assembledHash), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)current.k(typographyLocal)).labelStyle, composer, 0, 0, 131070);
            impl.q(true);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         UpscaleFilter filter = (UpscaleFilter)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            TextComposables.Text(filter.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 20: {
         ImageGenerationUiUltraFixOptions options = (ImageGenerationUiUltraFixOptions)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // The scroll state comes from rememberScroll in this composition and drives a vertical
            // scroll on the column, which is spaced 8 and holds the tiling notice and the step
            // line.
            q.x1_2 scroll = Foundation.rememberScroll(composer);
            Modifier2 modifier = Foundation.verticalScroll(ModifierCompanion.INSTANCE, scroll, false, 14);
            ModifierChain policy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(8), AlignmentSpec.START, composer, 6);
            int hash = Long.hashCode(impl.T);
            n1_2 locals = impl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            impl.g0();
            if(impl.S) {
               impl.l(factory);
            } else {
               impl.q0();
            }

            s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            s_2.P(composer, NodeSetters.SET_LOCALS, locals);
            s_2.P(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
            s_2.L(composer, NodeSetters.UPDATE_NODE);
            s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
            // tileColumns goes before the × separator and tileRows after it, between the fixed
            // prefix and suffix.
            TextComposables.Text(StringFormatter.joinAround(options.tileColumns, "将以 ", "×", " 分块处理整张图片，通常明显慢于普通生成并会增加设备发热。", options.tileRows), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // denoiseSteps is placed before totalSteps; the suggested ratio ceiling of 0.5 is
            // fixed suffix text, and nothing here compares the two values.
            String steps = StringFormatter.joinAround(options.denoiseSteps, "当前去噪步数 ", " / 总步数 ", "。建议该比例不超过 0.5。", options.totalSteps);
            z2_2 colorsLocal = AppColorsLocal.LOCAL;
            ComposerImpl current = (ComposerImpl)composer;
            // The step line uses the muted color and body style, while the tiling notice above
            // keeps the Text defaults.
            TextComposables.Text(steps, null, ((AppColors2)current.k(colorsLocal)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)current.k(LocalTypography.LOCAL)).bodyStyle, composer, 0, 0, 131066);
            impl.q(true);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 21:
         // Hands the prompt context usage to AssistantSettingsKt.showContextSummary, like the
         // other delegating kinds.
         AssistantSettingsKt.showContextSummary((PromptContextUsage)this.receiver, (Composer)first, s_2.R(1));
         return Unit.INSTANCE;
      case 22: {
         ChatImageTranslationDraft draft = (ChatImageTranslationDraft)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Shows the translation draft's title in the theme's title style.
            TextComposables.Text(draft.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)impl.k(LocalTypography.LOCAL)).titleStyle, composer, 0, 0, 131070);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 23: {
         ChatImageActionDraftUi draft = (ChatImageActionDraftUi)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            String title;
            // Only LaunchResult.AMBIGUOUS gives the first confirmation title; every other scope,
            // null included, gives the second.
            if(draft.scope == LaunchResult.AMBIGUOUS) {
               title = "确认本轮操作";
            } else {
               title = "确认云端整理";
            }

            TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 24: {
         ChatSourceReference source = (ChatSourceReference)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // The label text and its color both come from the source through AssistantSettingsKt,
            // with symmetric padding of 9 and 4 around the label and the theme's label style.
            String label = AssistantSettingsKt.classifySource(source);
            Modifier2 modifier = LayoutHelpers.paddingSymmetric(ModifierCompanion.INSTANCE, 9, 4);
            u2.m0_2 style = ((AppColors)impl.k(LocalTypography.LOCAL)).labelStyle;
            TextComposables.Text(label, modifier, AssistantSettingsKt.sectionColor(source, composer), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 48, 24960, 110584);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 25: {
         PresetField field = (PresetField)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            TextComposables.Text(field.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 26: {
         ImageModelSourceOption message = (ImageModelSourceOption)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Shows the option text with FontWeight.EMPHASIS in place of the default weight.
            TextComposables.Text(message.text, null, 0L, 0L, FontWeight.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 27: {
         ImagePromptTemplate template = (ImagePromptTemplate)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // The template's image resource id goes through k_2.v0 first. The image fills the
            // available size, cropped to fit, and uses the template title as its content
            // description.
            Foundation.image(androidx.media3.common.audio.k_2.v0(template.imageRes, 0, composer), template.title, ModifierKt.FILL_MAX_SIZE, null, ContentScaling.CROP, 0.0F, composer, 24968, 104);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      case 28: {
         ImageLoraUiItem lora = (ImageLoraUiItem)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            // Confirmation text for deleting a LoRA, with the item's name wrapped in the quoted
            // prompt; the default body uses the same wording for a textual-inversion item.
            TextComposables.Text(StringFormatter.wrap("确定删除“", lora.name, "”吗？文件会从本机移除，此操作无法撤销。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      default: {
         // Reached for every kind above 28 and every negative kind, so the receiver must be an
         // ImageTextualInversionUiItem in those cases.
         ImageTextualInversionUiItem inversion = (ImageTextualInversionUiItem)this.receiver;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         boolean changedFlag = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.U(force, changedFlag)) {
            TextComposables.Text(StringFormatter.wrap("确定删除“", inversion.name, "”吗？文件会从本机移除，此操作无法撤销。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            impl.X();
         }

         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Takes the receiver before the kind and sets the same two fields as the other constructor, so
    * both build identical objects.
    */
   public ContentLambda(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }
}

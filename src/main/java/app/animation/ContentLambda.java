/*
 * Implements a two-argument callback that takes a composer and a number of change flags, and lets
 * the int kind choose what to emit. Kind 10 calls TextComposables.text with a copied text style
 * and the stored content. Every other kind emits one box layout node that wraps the content. Each
 * branch first reads the same flag bits, and when U on the composer returns false it calls
 * skipToGroupEnd instead of emitting anything. The node branches share one step order: build the
 * modifier and measure policy, read the key hash and the m() value, materialize the modifier,
 * create or reuse the node, set its properties, and only then render the content. Each branch
 * returns UnitValue.INSTANCE.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import checks.Checks;
import containers.AlignModifier;
import layout.BoxMeasure;
import containers.ButtonScope;
import layout.ModifierKt;
import ui.Modifiers;
import layout.WeightModifier;
import core.UnitValue;
import guards.Preconditions;
import layout.LayoutIds;
import layout.MeasurePolicy;
import codec2.ComposeUiNodes;
import app.runtime3.StringFormatter;
import androidx.compose.foundation.TextStyles;
import theme.Edges;
import theme.TypographyKeys;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierResolver;
import ui.UiModifier;

/**
 * Composable content lambda: depending on {@code kind} it places {@code content}
 * in a box layout node with a fixed modifier, or provides it a text style.
 */
public final class ContentLambda implements BinaryFunction {
  /**
   * Selects the branch in invoke. Values 0 through 10 have their own cases, and any other value,
   * negative ones included, falls into the default branch with the "Container" layout id. It is
   * final, so one instance renders the same way on every call.
   */
  public final int kind;
  /**
   * Child callback run inside the emitted node by renderContent, or passed as the second argument
   * to TextComposables.text for kind 10. Nothing here checks it for null.
   */
  public final BinaryFunction content;

  /**
   * Stores both arguments without any range check on kind, so an unknown value only shows up later
   * as the default branch.
   */
  public ContentLambda(int kind, BinaryFunction content) {
    this.kind = kind;
    this.content = content;
  }

  /**
   * Both arguments arrive as Object and are cast at the top of each case. The first must be a
   * ComposerImpl and the second a Number, or a ClassCastException is thrown before any composition
   * work starts. The result is always the UnitValue singleton, never null.
   */
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Every case repeats the same flag decoding and skip logic. Only the modifier, the alignment
    // passed to the measure policy, and the boolean passed to measurePolicy differ between the
    // node branches, so a change to the shared steps has to be made in every case.
    switch (kind) {
      case 0: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        // Only the low two bits are tested, and the flag is false just when they equal 2. For
        // example, $changed = 2 or 6 (binary 110) gives false, while 0, 1 and 3 give true.
        boolean paramsChanged = ($changed & 0b11) != 2;
        // Bit 0 of the flags, passed to U together with paramsChanged. For example, $changed = 3
        // gives 1 and $changed = 6 gives 0.
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // When U returns true, the whole node is built. Otherwise the else branch calls
        // skipToGroupEnd and nothing is emitted.
        if (composerImpl.U(forced, paramsChanged)) {
          // The padding with CONTENT_PADDING is applied to the empty modifier first, and the
          // vertical-centering AlignModifier is chained after it with then, so the alignment sits
          // outside the padding in the chain.
          UiModifier __mod =
              Modifiers.padding(EmptyModifier.INSTANCE, Spacing.CONTENT_PADDING)
                  .then(new AlignModifier(Alignments.CENTER_VERTICALLY));
          // Centered content alignment with the boolean false. Only the default branch passes true
          // here.
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           false);
          // The key hash is read before the node is opened because it is compared and written
          // during the node setup below.
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          // The modifier is materialized with the composer before g0 and the node creation, and
          // the result is what gets set on the node. The raw chain is never set directly.
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            // g0 comes first. Then, while the composer is inserting, a fresh node is built from
            // the ComposeUiNodes constructor; otherwise the current node is reused. The property
            // setters below must follow this step, since they act on that node.
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            // The measure policy, the m() value and the modifier are each set on the node through
            // s_2.P with their ComposeUiNodes setter.
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            // The key hash setter runs only while inserting or when R() differs from the hash just
            // read. On a recomposition where they match, the write is skipped.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // The content is rendered last, after every property is set, so the children are
            // composed inside a fully configured node. The leading 0 and trailing true are passed
            // as fixed arguments in every branch.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          // Skipping leaves the group untouched, so this call still returns UnitValue without
          // rebuilding the node.
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 1: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
          }
          // A weight of 1.0 with the boolean false is wrapped in WEIGHTED_PADDING, and vertical
          // centering is chained after it. Kind 0 differs by starting from the empty modifier with
          // CONTENT_PADDING.
          UiModifier __mod =
              Modifiers.padding(new WeightModifier(1.0F, false), Spacing.WEIGHTED_PADDING)
                  .then(new AlignModifier(Alignments.CENTER_VERTICALLY));
          // Same centered policy as kind 0; only the modifier chain differs between these two
          // branches.
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // Renders the same stored content as every node branch, now inside the weighted and
            // padded box.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 2: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // The modifier comes entirely from ButtonScope.weight(1.0F), with no padding or
          // alignment chained on, unlike kind 1.
          UiModifier __mod = ButtonScope.weight(1.0F);
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // Content goes into a box whose only modifier is the weight from ButtonScope.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 3: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // The only branch that aligns content to TOP_START. It uses the empty modifier, so the
          // node gets no padding or weight.
          MeasurePolicy __measurePolicy =
              BoxMeasure.measurePolicy(Alignments.TOP_START, false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          // Materializing the empty modifier still goes through ModifierResolver, which keeps the
          // node setup identical to the other branches.
          UiModifier __resolvedMod =
              ModifierResolver.materialize($composer, EmptyModifier.INSTANCE);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 4: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Calls padded with 2, Edges.START and 0.0. Kind 5 is identical except that it passes
          // Edges.END.
          UiModifier __mod =
              ModifierKt.padded(2, Edges.START, 0.0F);
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 5: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Same call as kind 4 but with Edges.END, so the two kinds differ only in which edge is
          // given to padded.
          UiModifier __mod =
              ModifierKt.padded(2, Edges.END, 0.0F);
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // Content is composed inside the box carrying the END-edge modifier.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 6: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Kinds 6, 7, 8 and 9 run identical code: the empty modifier and a centered policy with
          // false. Any of them yields the same node.
          MeasurePolicy __measurePolicy =
              BoxMeasure.measurePolicy(Alignments.CENTER, false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod =
              ModifierResolver.materialize($composer, EmptyModifier.INSTANCE);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // With no modifier beyond the empty one, the content's placement is set only by the
            // centered measure policy.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 7: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Same as kinds 6, 8 and 9, an empty-modifier box with centered content.
          MeasurePolicy __measurePolicy =
              BoxMeasure.measurePolicy(Alignments.CENTER, false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod =
              ModifierResolver.materialize($composer, EmptyModifier.INSTANCE);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 8: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Same as kinds 6, 7 and 9, an empty-modifier box with centered content.
          MeasurePolicy __measurePolicy =
              BoxMeasure.measurePolicy(Alignments.CENTER, false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod =
              ModifierResolver.materialize($composer, EmptyModifier.INSTANCE);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 9: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Same as kinds 6, 7 and 8, an empty-modifier box with centered content.
          MeasurePolicy __measurePolicy =
              BoxMeasure.measurePolicy(Alignments.CENTER, false);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod =
              ModifierResolver.materialize($composer, EmptyModifier.INSTANCE);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // Renders the content in the plain centered box shared by kinds 6 to 9.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 10: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Emits no layout node here. It takes the TypographyKeys.TEXT entry from
          // TypographyTokens.holder for this composer and copies it with zero longs, null objects
          // and the integer 16744447. It then passes that style, the stored content, the composer
          // and a zero flag to TextComposables.text.
          TextComposables.text(TextStyles.copy(TypographyTokens.holder(TypographyKeys.TEXT,
           $composer),
           0L, 0L, null, null, 0L, 0L, null, 16744447),
           this.content,
           $composer,
           0);
        } else {
          // When U returns false, the text call is skipped entirely, just as node emission is
          // skipped in the other branches.
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      default: {
        Composer $composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        boolean paramsChanged = ($changed & 0b11) != 2;
        int forced = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.U(forced, paramsChanged)) {
          // Reached for every kind outside 0 to 10. It tags the empty modifier with the layout id
          // "Container" so that a parent layout can find this box by that id.
          UiModifier __mod = LayoutIds.layoutId(EmptyModifier.INSTANCE, "Container");
          // The only branch that passes true to measurePolicy; every other node branch passes
          // false with its alignment.
          MeasurePolicy __measurePolicy = BoxMeasure.measurePolicy(Alignments.CENTER,
           true);
          int __compositeKeyHash = s_2.u($composer);
          n1_2 __rcScope = composerImpl.m();
          UiModifier __resolvedMod = ModifierResolver.materialize($composer, __mod);
          {
            codec2.NodeConstructor __factory = ComposeUiNodes.constructor;
            composerImpl.g0();
            if (composerImpl.inserting) composerImpl.createNode(__factory);
            else composerImpl.useNode();
            s_2.P($composer, ComposeUiNodes.setMeasurePolicy, __measurePolicy);
            s_2.P($composer, ComposeUiNodes.setCompositionLocalMap, __rcScope);
            codec2.NodeUpdate __a = ComposeUiNodes.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.R(),
             __compositeKeyHash)) {
              StringFormatter.applyCompositeKeyHash(__compositeKeyHash, composerImpl,
               __compositeKeyHash, __a);
            }
            s_2.P($composer, ComposeUiNodes.setModifier, __resolvedMod);
            // Composes the content inside the "Container" box, after its modifier and key hash are
            // set.
            StringFormatter.renderContent(0, this.content, $composer, composerImpl, true);
          }
        } else {
          // As in every branch, skipping returns UnitValue without touching the node.
          composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    }
  }
}

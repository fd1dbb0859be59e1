/*
 * Compose callback that renders, or hands off the rendering of, the conversation action area for a
 * model id. The kind field, fixed by whichever constructor built the instance, picks the branch of
 * invoke. Kind 0 forwards to CheckSpec.conversationActions, kind 1 lays out the card inline, and
 * any other value forwards to AssistantEditor.conversationActions. All variants share the same
 * model id, enabled flag and three action suppliers, so one set of callbacks backs every path.
 * Invoke receives the composer and an Integer flags word and returns Unit.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

import app.chat3.AssistantEditor;
import app.chat3.ComponentFactory;
import app.chat3.DictionaryFiles;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;

import kotlin.Unit;



import codec2.NodeFactory;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeBlock;
import codec2.NodeSetter;
import codec2.NodeSetters;

import font.FontWeight;

import e1.f_2;

import layout.LayoutHelpers;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;

import shared.SharedHelpers;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ConversationActions implements BinaryFunction {
    /**
     * Branch selector for invoke: 1 from the five-argument constructor, and 2 or 0 from the two
     * six-argument ones, which differ by whether modelId or enabled comes first.
     */
    public final int kind;
    public final String modelId;
    public final boolean enabled;
    /**
     * The three suppliers back the primary, outlined and text buttons, in that order; this class
     * only hands them on and never calls them.
     */
    public final ValueSupplier primaryAction;
    public final ValueSupplier secondaryAction;
    public final ValueSupplier textAction;

    /**
     * Builds the variant that lays the card out inline in invoke.
     */
    public ConversationActions(String modelId, boolean enabled, ValueSupplier primaryAction,
            ValueSupplier secondaryAction, ValueSupplier textAction) {
        this.kind = 1;
        this.modelId = modelId;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.textAction = textAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Casting the flags argument and calling getClass throws if it is null or not
                    // an Integer. The delegate then receives the three suppliers ahead of modelId
                    // and enabled.
                    CheckSpec.conversationActions(androidx.compose.runtime.s_2.R(1), $composer, primaryAction,
                            secondaryAction, textAction, this.modelId, enabled);
                    break;
                }
            case 1:
                {
                    Composer $composer = (Composer) obj;
                    int $dirty = (Integer) obj2;
                    // Bits 0 and 1 of the flags word decide whether the body runs. Flags 2 gives
                    // changed false and force 0, while flags 3 gives changed true and force 1;
                    // both go to the composer check that guards the whole layout.
                    boolean changed = ($dirty & 3) != 2;
                    int force = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(force, changed)) {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The outer column gets 18 units of padding, and its children are spaced
                        // 10 apart.
                        Modifier modifierA = LayoutHelpers.padding(companion, 18);
                        float spacing = 10;
                        ModifierChain rowMeasurePolicy$iv = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(spacing),
                                AlignmentSpec.COLUMN_ALIGNMENT, $composer, 6);
                        int rowCurrentCompositeKeyHash$iv = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowCompositionLocalMap$iv = composerImpl.m();
                        Modifier rowModifier$iv = LayoutBuilder.materialize($composer, modifierA);
                        ComposeUiNodes.COMPANION.getClass();
                        NodeFactory rowConstructor$iv = NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowConstructor$iv);
                        } else {
                            composerImpl.q0();
                        }
                        // The node's measure policy, composition locals, key hash, modifier
                        // materializer and modifier are set in this fixed order. The inner row
                        // below repeats the same sequence with its own policy and modifier.
                        NodeSetter rowSetMeasurePolicy$iv = NodeSetters.SET_MEASURE_POLICY;
                        androidx.compose.runtime.s_2.P($composer, rowSetMeasurePolicy$iv, rowMeasurePolicy$iv);
                        NodeSetter rowSetCompositionLocal$iv = NodeSetters.SET_LOCAL_MAP;
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositionLocal$iv, rowCompositionLocalMap$iv);
                        Integer numValueOf = rowCurrentCompositeKeyHash$iv;
                        NodeSetter rowSetCompositeKeyHash$iv = NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositeKeyHash$iv, numValueOf);
                        NodeBlock rowModifierMaterializerOf$iv = NodeSetters.MATERIALIZE;
                        androidx.compose.runtime.s_2.L($composer, rowModifierMaterializerOf$iv);
                        NodeSetter rowSetModifier$iv = NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P($composer, rowSetModifier$iv, rowModifier$iv);
                        VerticalAlignment verticalAlignment = AlignmentSpec.ROW_ALIGNMENT;
                        // The inner row uses the same 10-unit spacing and holds a spacer and the
                        // bold title.
                        MeasurePolicy measurePolicy = MeasurePolicies.rowPolicy(SizeModifiers.spacedBy(spacing),
                                verticalAlignment, $composer, 54);
                        int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 compositionLocalMap = composerImpl.m();
                        // The row gets a bare modifier, so it adds no padding beyond the column's.
                        Modifier modifier = LayoutBuilder.materialize($composer, companion);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowConstructor$iv);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P($composer, rowSetMeasurePolicy$iv, measurePolicy);
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositionLocal$iv, compositionLocalMap);
                        SharedHelpers.setKeyHashAndMaterialize(currentCompositeKeyHash, $composer,
                                rowSetCompositeKeyHash$iv, $composer, rowModifierMaterializerOf$iv);
                        androidx.compose.runtime.s_2.P($composer, rowSetModifier$iv, modifier);
                        ComponentFactory.addSpacer(28, 9, null, $composer, 54, 4);
                        z2_2 typographyLocal = LocalTypography.LOCAL;
                        u2.m0_2 titleStyle = ((AppColors) composerImpl.k(typographyLocal)).titleStyle;
                        // The title is a fixed bold string drawn in the theme's title style.
                        TextComposables.text("MCA", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, $composer, 1572870, 0, 131006);
                        composerImpl.q(true);
                        String str = this.modelId;
                        // When getModelFileName returns null, the fixed fallback prompt is shown;
                        // otherwise the file name itself becomes the status text.
                        String modelFileName = AssistantEditor.getModelFileName(str);
                        String statusText = modelFileName == null
                                ? "还没有开始聊天，选择一个模型即可使用。"
                                : modelFileName;
                        // Status text uses the secondary text color and the body style from the
                        // theme locals.
                        TextComposables.text(statusText, null,
                                ((AppColors2) composerImpl.k(AppColorsLocal.LOCAL)).secondaryText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(typographyLocal)).bodyStyle,
                                $composer, 0, 0, 131066);
                        // The action buttons only show while no model has been chosen yet
                        if (str == null && enabled) {
                            // This branch is reached only when enabled is also true, so a disabled
                            // area shows no buttons at all rather than disabled ones.
                            composerImpl.d0(414491770);
                            // Each button fills the full width and pairs its supplier with a
                            // variant and an icon: the primary action with Primary, the secondary
                            // with Outlined, the text action with Text.
                            Modifier primaryModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                            f_2 primaryIcon = DictionaryFiles.lambda97;
                            McaControlsKt.McaButton(primaryAction, primaryModifier, ButtonVariant.Primary, null, false,
                                    false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, primaryIcon,
                                    $composer, 432, 100663296, 262136);
                            Modifier secondaryModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                            f_2 secondaryIcon = DictionaryFiles.lambda98;
                            McaControlsKt.McaButton(secondaryAction, secondaryModifier, ButtonVariant.Outlined, null,
                                    false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                                    secondaryIcon, $composer, 432, 100663296, 262136);
                            Modifier textModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                            f_2 textIcon = DictionaryFiles.lambda99;
                            McaControlsKt.McaButton(textAction, textModifier, ButtonVariant.Text, null, false, false,
                                    0L, 0L, null, null, null, false, false, null, null, null, 0L, textIcon, $composer,
                                    432, 100663296, 262136);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(415182729);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    // The inline branch returns here; the delegating branches fall through to the
                    // common return.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same argument order as kind 0, but routed to AssistantEditor instead of
                    // CheckSpec; any kind other than 0 or 1 lands here.
                    AssistantEditor.conversationActions(androidx.compose.runtime.s_2.R(1), $composer, primaryAction,
                            secondaryAction, textAction, this.modelId, enabled);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the variant whose invoke forwards to AssistantEditor.conversationActions.
     */
    public ConversationActions(String modelId, boolean enabled, ValueSupplier primaryAction,
            ValueSupplier secondaryAction, ValueSupplier textAction, int i) {
        this.kind = 2;
        this.modelId = modelId;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.textAction = textAction;
    }

    /**
     * Builds the variant whose invoke forwards to CheckSpec.conversationActions. Here enabled
     * comes before modelId, which is what separates it from the other six-argument constructor.
     */
    public ConversationActions(boolean enabled, String modelId, ValueSupplier primaryAction,
            ValueSupplier secondaryAction, ValueSupplier textAction, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.modelId = modelId;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.textAction = textAction;
    }
}

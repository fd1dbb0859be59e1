/*
 * Supplies the bodies of composable lambdas for the video screen: buttons, labels and a
 * collapsible usage-guide panel, selected by the case index fixed at construction. invoke takes
 * the composer and a changed mask, and every case tests (changed & 3) != 2 through the composer's
 * U check, calling X instead when it fails. Button cases wrap the shared stateHolder in a
 * StateAction or BooleanStateAction. They pass it as the click handler to an McaButton,
 * McaTextButton, text button or ClickableIcon, together with a content slot from ModelHubSections,
 * ContentRenderer or ComfyRemoteEndpointScreens. Case 8 nests a new instance set to case 6 as its
 * icon content. The default case builds a panel whose label, subtitle, chevron and step list all
 * follow stateHolder read as a Boolean.
 */
package app.ui2;

import java.util.Iterator;

import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ButtonPaddings;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.ShapeDefaults;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.browser2.StateAction;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.check.Preconditions;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import app.feedback.ui.AnimationSpecs;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.graphics.Shape;
import app.graphics.TextColors;
import app.importer.SharedHelpers;
import app.jvm.Intrinsics;
import layout.Arrangements;
import app.layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import app.layout.ContentPadding;
import layout.HorizontalArrangement;
import app.layout.LayoutHelpers;
import app.layout.ModifierKt;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.VerticalArrangement;
import app.layout.WeightModifier;
import app.motion.AnimationModifiers;
import app.runtime3.StringFormatter;
import app.semantics.ClickableModifiers;

import app.settings2.BooleanStateAction;
import app.settings2.ContentRenderer;
import app.settings2.StateSetterCallback;
import app.toggle.ToggleRow;
import app.tokens.ShapeKey;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.util.HashUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.GuideStep;
import app.video3.VideoGuides;
import j2.c2_2;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeInitializer;
import codec2.NodeSetter;
import codec2.NodeSetters;
import font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * caseIndex picks the branch of invoke: 0 to 8 have their own cases, and any other value runs the
 * default panel. The value type stateHolder must hold depends on that index. Cases 1 and 3 cast it
 * to String and the default case casts it to Boolean, while the other cases only pass the holder
 * on.
 */
public final class VideoScreenContent implements BinaryFunction {
    public final int caseIndex;
    public final MutableState stateHolder;

    public VideoScreenContent(int caseIndex, MutableState stateHolder) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        int caseIndex = this.caseIndex;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // empty is the value that each R() result is compared with. A match means a new handler is
        // built and passed to n0.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        // Each case is the body of a separate composable lambda.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                // changed = 2 gives 2 & 3 = 2, so shouldRender is false; changed = 3 gives 3 and
                // changed = 0 gives 0, both true. The low bit, changed & 1, goes to U alongside
                // it.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    // The handler is rebuilt when g reports stateHolder or when R() yields empty.
                    // Otherwise the object R() returned is passed to McaButton as its
                    // ValueSupplier.
                    boolean stateChanged = composerImpl.g(stateHolder);
                    Object onClick = composerImpl.R();
                    if (stateChanged || onClick == empty) {
                        onClick = new StateAction(4, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onClick, null, variant, null, false, false, 0L, 0L, null,
                            null, null, false, false, null, null, null, 0L, ModelHubSections.textButtonLabel,
                            composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    // Only a non-empty String in stateHolder shows the clear-filter button. For ""
                    // just d0 and q(false) run, so both paths keep the pair. A null value makes
                    // length() throw NullPointerException.
                    if (((String) stateHolder.getValue()).length() > 0) {
                        composerImpl.d0(572628901);
                        boolean stateChanged = composerImpl.g(stateHolder);
                        Object onClick = composerImpl.R();
                        if (stateChanged || onClick == empty) {
                            onClick = new StateAction(18, stateHolder);
                            composerImpl.n0(onClick);
                        }
                        McaControlsKt.McaTextButton("清除筛选", (ValueSupplier) onClick, null, false, false, 0.0F,
                                IconPlateSizes.iconXLargeSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                                ModelHubSections.clearFilterSlot, composer, 6, 1572864, 65468);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(573008496);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    Object onClick = composerImpl.R();
                    // Only the empty marker triggers construction here; g(stateHolder) is not
                    // consulted, unlike cases 0 and 1. Cases 4 through 8 follow the same rule.
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(9, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onClick, null, variant, null, false, false, 0L, 0L, null,
                            null, null, false, false, null, null, null, 0L, ContentRenderer.Default, composer, 390,
                            100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 3: {
                State textState = stateHolder;
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    // The value is cast to String first, so a non-String throws
                    // ClassCastException. Only a value that areEqual matches to "SEARXNG" selects
                    // "SearxNG 地址"; every other value gives "搜索接口地址".
                    String text = Intrinsics.areEqual((String) textState.getValue(), "SEARXNG")
                            ? "SearxNG 地址"
                            : "搜索接口地址";
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    // heightIn with 40 and then the test tag "video.canvas_node_list" wrap the
                    // modifier. Case 5 uses the same heightIn call without a tag.
                    Modifier2 modifier = StringResources.testTag(ModifierKt.heightIn(modifierCompanion, 40, 0.0F, 2),
                            "video.canvas_node_list");
                    Object onClick = composerImpl.R();
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(18, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onClick, modifier, variant, null, false, false, 0L, 0L,
                            null, null, null, false, false, null, null, null, 0L,
                            ComfyRemoteEndpointScreens.canvasNodeListLabel, composer, 438, 100663296, 262136);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    ButtonVariant variant = ButtonVariant.Outlined;
                    Modifier2 modifier = ModifierKt.heightIn(modifierCompanion, 40, 0.0F, 2);
                    Object onClick = composerImpl.R();
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(19, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onClick, modifier, variant, null, false, false, 0L, 0L,
                            null, null, null, false, false, null, null, null, 0L,
                            ComfyRemoteEndpointScreens.engineSettingsLambda, composer, 438, 100663296, 262136);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    Object onClick = composerImpl.R();
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(24, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    // This case uses ThemeProvider.textButton instead of McaButton, and case 8
                    // reuses it as the icon content of its ClickableIcon.
                    ThemeProvider.textButton((ValueSupplier) onClick, null, false, null, null, null, null, null,
                            ComfyRemoteEndpointScreens.slot24, composer, 805306374, 510);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    ButtonVariant variant = ButtonVariant.Destructive;
                    ContentPadding contentPadding = ButtonPaddings.content;
                    // The shape is looked up from ShapeKey.buttonKey through the composer on each
                    // pass. It is handed to McaButton together with a full-width modifier and
                    // heightIn 48.
                    Shape shape = ShapeDefaults.resolve(ShapeKey.buttonKey, composer);
                    Modifier2 modifier = ModifierKt.heightIn(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 48,
                            0.0F, 2);
                    Object onClick = composerImpl.R();
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(22, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onClick, modifier, variant, null, false, false, 0L, 0L,
                            null, null, shape, false, false, null, null, null, 0L,
                            ComfyRemoteEndpointScreens.monoStyle, composer, 438, 100663296, 261112);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRender)) {
                    Object onClick = composerImpl.R();
                    if (onClick == empty) {
                        onClick = new BooleanStateAction(23, stateHolder);
                        composerImpl.n0(onClick);
                    }
                    // The icon content is a new VideoScreenContent set to case 6 over the same
                    // stateHolder, wrapped by composableLambda under its own key. The outer
                    // handler (BooleanStateAction 23) and the inner text button's handler
                    // (BooleanStateAction 24) are separate objects over that one holder.
                    ComfyRemoteEndpointScreens.ClickableIcon("取消删除", (ValueSupplier) onClick, null, null, false,
                            null,
                            ComposableLambdaKt.composableLambda(1720494302, new VideoScreenContent(6, stateHolder),
                                    composer),
                            composer, 12582966, 124);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) arg;
                boolean shouldRender = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                c2_2 applier = composerImpl.a;
                if (composerImpl.U(skipFlag, shouldRender)) {
                    // This case lays out nested nodes by hand. An outer size-animated column holds
                    // a header row, which contains a weighted text column plus a spacer and
                    // chevron. Only while stateHolder is true does the column also hold a divider
                    // and a column of numbered steps.
                    Modifier2 columnModifier = AnimationModifiers.animateSize(modifierCompanion,
                            AnimationSpecs.contentSizeSpring);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment centerVertically = AlignmentSpec.centerVertically;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, centerVertically, composer, 0);
                    // Long.hashCode folds the 64-bit T into 32 bits as (int)(T ^ (T >>> 32)). For
                    // T = 0x100000002 that is 0x100000003, truncated to 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    Modifier2 materialized = LayoutBuilder.materialize(composer, columnModifier);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    // Each node block runs the same sequence: g0, then l(constructor) when S is
                    // true or q0 otherwise. After that come the measure policy, local map, key
                    // hash, initializer and materialized modifier through NodeSetters. The blocks
                    // below hand the key hash, setKeyHash and initializer to
                    // StringFormatter.updateTagged instead of making separate P and L calls.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                    NodeInitializer initializer = NodeSetters.initializer;
                    androidx.compose.runtime.s_2.L(composer, initializer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    androidx.compose.runtime.s_2.P(composer, setModifier, materialized);

                    Modifier2 fullWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // true gives "收起使用教程" and false gives "展开使用教程". The cast and unboxing require
                    // a non-null Boolean in stateHolder.
                    String toggleLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "收起使用教程" : "展开使用教程";
                    r2.k_2 role = new r2.k_2(0);
                    boolean stateChanged = composerImpl.g(stateHolder);
                    Object onToggle = composerImpl.R();
                    if (stateChanged || onToggle == empty) {
                        onToggle = new BooleanStateAction(27, stateHolder);
                        composerImpl.n0(onToggle);
                    }
                    Modifier2 clickable = ToggleRow.toggleRow(fullWidth, false, toggleLabel, role,
                            (ValueSupplier) onToggle, 9);
                    // These two values are reused below: 12 insets the divider, and 12 and 10 pad
                    // the steps column, with 10 also as its spacedBy gap.
                    float horizontalPadding = 12;
                    float verticalPadding = 10;
                    // The modifier chain runs toggleRow on fullWidth, then padding 12/10, then the
                    // tag "video.usage_guide_toggle", then semantics.
                    Modifier2 tagged = StringResources.testTag(
                            LayoutHelpers.padding(clickable, horizontalPadding, verticalPadding),
                            "video.usage_guide_toggle");
                    // Like onToggle, this semantics block is rebuilt when g reports stateHolder or
                    // when R() yields empty.
                    boolean semanticsChanged = composerImpl.g(stateHolder);
                    Object semanticsBlock = composerImpl.R();
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = new StateSetterCallback(12, stateHolder);
                        composerImpl.n0(semanticsBlock);
                    }
                    Modifier2 rowModifier = ClickableModifiers.semantics(tagged, false, (UnaryFunction) semanticsBlock);
                    VerticalAlignment centerVerticalAlignment = AlignmentSpec.centerVerticalAlignment;
                    HorizontalArrangement start = Arrangements.start;
                    // expandedState is the same object as stateHolder. The subtitle, the chevron
                    // and the expanded branch each call getValue on it separately.
                    State expandedState = stateHolder;
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(start, centerVerticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                    Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                    StringFormatter.updateTagged(rowKeyHash, composer, setKeyHash, composer, initializer);
                    androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);

                    // The guard tests the literal weight 1.0F, so it passes. A weight of zero or
                    // less would reach Preconditions.check with this message.
                    if (!(1.0F > 0.0)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy textColumnPolicy = ColumnLayouts.measurePolicy(top, centerVertically, composer,
                            0);
                    int textKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 textLocalMap = composerImpl.m();
                    Modifier2 textMaterialized = LayoutBuilder.materialize(composer, weight);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, textColumnPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, textLocalMap);
                    StringFormatter.updateTagged(textKeyHash, composer, setKeyHash, composer, initializer);
                    androidx.compose.runtime.s_2.P(composer, setModifier, textMaterialized);

                    androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.local;
                    ComposerImpl currentComposer = (ComposerImpl) composer;
                    // The object read with k for LocalTypography.local is cast to AppColors to
                    // take titleStyle here and labelStyle below. Colors come from
                    // AppColorsLocal.local, cast to AppColors2.
                    u2.m0_2 titleStyle = ((AppColors) currentComposer.k(typographyLocal)).titleStyle;
                    TextComposables.text("使用教程", null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 1572870, 0, 131006);
                    // When collapsed, HashUtils.format builds the subtitle from the size of
                    // VideoGuides.steps and the suffix " 步完成第一个视频", so it follows the list length.
                    // When expanded, a fixed sentence is shown.
                    String subtitle = ((Boolean) expandedState.getValue()).booleanValue()
                            ? "按顺序完成一次生成，随时可以收起"
                            : HashUtils.format(VideoGuides.steps.size(), " 步完成第一个视频");
                    u2.m0_2 labelStyle = ((AppColors) currentComposer.k(typographyLocal)).labelStyle;
                    androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.local;
                    TextComposables.text(subtitle, null, ((AppColors2) currentComposer.k(colorsLocal)).contentColor,
                            0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                    // The four g0 calls in this case are matched by four q(true) calls in nesting
                    // order. This one follows the weighted text column, the next follows the
                    // chevron for the row, one follows the steps column, and the last follows the
                    // outer column.
                    composerImpl.q(true);

                    // The 8-unit spacer and the chevron come after the weighted column and before
                    // the q(true) that follows the row.
                    LayoutHelpers.spacer(composer, ModifierKt.width(modifierCompanion, 8));
                    // The chevron is expandLess while expanded and expandMore while collapsed,
                    // tinted with contentColor and sized iconMediumSize.
                    ImageVector chevron = ((Boolean) expandedState.getValue()).booleanValue()
                            ? Icons.expandLess
                            : Icons.expandMore;
                    long iconTint = ((AppColors2) currentComposer.k(colorsLocal)).contentColor;
                    ChatIcon.icon(chevron, null, ModifierKt.size(modifierCompanion, IconPlateSizes.iconMediumSize),
                            iconTint, composer, 48, 0);
                    composerImpl.q(true);

                    // The expanded branch draws a divider inset by 12, dividerThickness thick, in
                    // borderColor at alpha 0.45, then the steps column. The collapsed branch only
                    // calls d0 and q(false).
                    if ((Boolean) expandedState.getValue()) {
                        composerImpl.d0(1638034891);
                        ThemeProvider.divider(
                                LayoutHelpers.paddingWithDefaults(modifierCompanion, horizontalPadding, 0.0F, 2),
                                IconPlateSprings.dividerThickness,
                                TextColors.withAlpha(0.45F, ((AppColors2) currentComposer.k(colorsLocal)).borderColor),
                                composer, 6, 0);
                        Modifier2 stepsModifier = LayoutHelpers.padding(modifierCompanion, horizontalPadding,
                                verticalPadding);
                        ColumnMeasurePolicy stepsPolicy = ColumnLayouts.measurePolicy(
                                Arrangements.spacedBy(verticalPadding), centerVertically, composer, 6);
                        int stepsKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 stepsLocalMap = composerImpl.m();
                        Modifier2 stepsMaterialized = LayoutBuilder.materialize(composer, stepsModifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, stepsPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, stepsLocalMap);
                        StringFormatter.updateTagged(stepsKeyHash, composer, setKeyHash, composer, initializer);
                        androidx.compose.runtime.s_2.P(composer, setModifier, stepsMaterialized);
                        composerImpl.d0(399705573);
                        // Steps are numbered from 1, so the first element gets 1 and the second
                        // gets 2. If index reaches Integer.MAX_VALUE, that step gets
                        // Integer.MIN_VALUE and index becomes negative. On the next element
                        // throwIndexOverflow runs, followed by throw null, which raises
                        // NullPointerException if the helper returns.
                        Iterator iterator = VideoGuides.steps.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object step = iterator.next();
                            int number = index + 1;
                            if (index < 0) {
                                SharedHelpers.throwIndexOverflow();
                                throw null;
                            }
                            // Each element is cast to GuideStep, so an element of another type
                            // throws ClassCastException.
                            ComfyRemoteEndpointScreens.IndexedLabel(number, (GuideStep) step, composer, 0);
                            index = number;
                        }
                        // This q(false) pairs with the d0 before the loop. The q(true) after it
                        // follows the steps column, and the last q(false) pairs with the d0 that
                        // opened the expanded branch.
                        composerImpl.q(false);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1638675878);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
